/*
 * Shows one selected flight and cabin next to cheaper alternatives fetched from the server, and
 * hands the user's final choice back to the calling screen as an activity result. initView reads
 * the selection from intent extras and draws it through initChooseFlight. It then starts the
 * low-price search in goLowPrice, whose response fills searchResultBean, and initData turns that
 * into the alternatives list. Choosing a flight either returns it at once or first asks for a
 * reason in a popup, posts the reason through lowPriceReason, and returns once the server accepts
 * it. Rule buttons chain a rule request into a luggage request before opening
 * PlaneRuleLuggageActivity, and one shared loading overlay covers each network round.
 */
package com.dalmeren.businesstravel.activity.plane

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanActivityAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneLowPriceAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.bean.respone.AddInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse.FlightInfosBean
import com.dalmeren.businesstravel.databinding.ActivityPlaneLowPriceBinding
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.extractEnglish
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ShowAirlineUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InterruptedIOException
import java.io.Serializable
import java.net.SocketException
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PlaneDoubleLowPriceActivity : NewBaseTransparentActivity() {
    /**
     * View binding inflated in initView; every other method reaches views through it, so none of
     * them may run before initView.
     */
    private lateinit var _binding: ActivityPlaneLowPriceBinding
    /**
     * The flight and cabin the caller selected, assigned from the intent in initView; the main
     * button returns them unchanged when no alternatives were loaded.
     */
    private lateinit var flightBean: FlightInfosBean
    private lateinit var cabinBean: CabinInfosBean
    /**
     * Result of the low-price search. It stays null when the search fails, returns an error code
     * or has no flight list, and that null sends both the main button and initData down the
     * no-alternatives path.
     */
    private var searchResultBean: PlaneSearchResponse? = null
    /**
     * Agreement flag for the selected cabin; it turns on the saving labels and is passed back in
     * the result intent.
     */
    private var agreement = false
    /**
     * Taken from the "type" extra and mapped to flight_type in goLowPrice: 0 gives an empty
     * string, 1 gives "02", 2 gives "03", and any other value an empty string.
     */
    private var flightOrderType = 0
    private var mStartDateStr: String? = ""
    /**
     * Taken from the "code" extra; 1 searches from startCity to returnCity, and any other value
     * swaps the two.
     */
    private var requestCode = 0;
    private var startCity: String? = ""
    private var returnCity: String? = ""
    private var startCity1: String? = ""
    private var returnCity1: String? = ""
    private var mCabin: String? = ""
    /**
     * Earliest allowed departure as an HHmm integer; 0 turns the departure filter in initData off.
     */
    private var arrTime = 0
    /**
     * Reason text last sent by lowPriceReason; every result intent carries it as "low_price_text",
     * and it stays empty when the user was never asked.
     */
    private var lowPriceReason = ""
    /**
     * Airport codes sent with the low-price search; a missing extra becomes an empty string.
     */
    private var screenDptPortCode = ""
    private var screenArrPortCode = ""
    /**
     * Overwritten in initView by the extra, which can be null when the caller passes none; the
     * value goes straight into the search request.
     */
    private var info_uuid_list: ArrayList<String>? = arrayListOf<String>()
    override fun initView() {
        _binding = ActivityPlaneLowPriceBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        intent?.apply {
            screenDptPortCode = getStringExtra("screenDptPortCode") ?: ""
            screenArrPortCode = getStringExtra("screenArrPortCode") ?: ""
            // A missing "flight" or "cabin" extra reaches these casts as null and throws, because
            // the target types are non-null.
            flightBean = getSerializableExtra("flight") as FlightInfosBean
            cabinBean = getSerializableExtra("cabin") as CabinInfosBean
            agreement = getBooleanExtra("agreement", false)
            flightOrderType = getIntExtra("type", 0)
            requestCode = getIntExtra("code", 0)
            mStartDateStr = getStringExtra("date")
            startCity = getStringExtra("start")
            returnCity = getStringExtra("return")
            startCity1 = getStringExtra("start1")
            returnCity1 = getStringExtra("return1")
            mCabin = getStringExtra("mCabin")
            arrTime = getIntExtra("arr_time", 0)
            info_uuid_list = getStringArrayListExtra("flight_info_uuid_list")
        }
        // Both calls read flightBean and cabinBean, so they must come after the extras block
        // above.
        initChooseFlight()
        goLowPrice()
        _binding.closeIv.setOnClickListener {
            finish()
        }
        // With an optimization label on the cabin, one request fetches the refund and baggage
        // message and shows it in a fragment; without one, the rule request is chained into the
        // luggage request for the selected flight.
        _binding.ruleTv.setOnClickListener {
            if (!TextUtils.isEmpty(cabinBean.optimization_list_label)) {
                optimization(cabinBean.cabin_info_uuid ?: "")
                return@setOnClickListener
            }
            getPlaneRule(flightBean, cabinBean)
        }
        _binding.btn.setOnClickListener {
            // A null searchResultBean means no alternatives were loaded, so the selection goes
            // back as it is with an empty reason. Otherwise the user must pick a reason first, and
            // the return happens in lowPriceReason after the server accepts it.
            if (searchResultBean == null) {
                val intent = Intent()
                intent.putExtra("flight", flightBean)
                intent.putExtra("cabin", cabinBean)
                intent.putExtra("agreement", agreement)
                intent.putExtra("low_price_text", lowPriceReason)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                PopupWindowUtils.chooseLowPriceReason(mContext as Activity, _binding.logoIv, 0) {
                    // The popup hands back an index into the reason list kept by CommonSpUtil; a
                    // missing list sends an empty reason.
                    lowPriceReason(CommonSpUtil.getCommonBaseData()?.low_price_recommend_reasons?.get(it) ?: "")
                }
            }
        }
        //判断是否加载活动
        _binding.activityRecyclerView.layoutManager =
            LinearLayoutManager(this)
        // The activity list shows only when it has entries, and tapping one opens its detail
        // fragment.
        if (cabinBean.activity_list != null && cabinBean.activity_list!!.size != 0) {
            _binding.activityRecyclerView.visibility = View.VISIBLE
            _binding.activityRecyclerView.adapter = PlanActivityAdapter(
                cabinBean.activity_list ?: arrayListOf(), false
            ) {
                PlanActivityDetailFragment.newInstance(it)
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        } else {
            _binding.activityRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Builds the search request from the extras and the selected cabin, shows the search overlay,
     * and runs the call on the IO scheduler with results delivered on the main thread.
     * base_cabin_type is set only when mCabin is non-empty, and current_price carries the selected
     * cabin's price.
     */
    private fun goLowPrice() {
        val bean = PlaneSearchRequestBean().apply {
            member_id = UserManager.getUserId()
            flight_type = when (flightOrderType) {
                0 -> ""
                1 -> "02"
                2 -> "03"
                else -> ""
            }
            // With start A and return B, code 1 sends departure A and arrival B; any other code
            // sends departure B and arrival A.
            if (requestCode == 1) {
                dpt_city = (startCity ?: "").extractEnglish()
                arr_city = (returnCity ?: "").extractEnglish()
            } else {
                dpt_city = (returnCity ?: "").extractEnglish()
                arr_city = (startCity ?: "").extractEnglish()
            }
            dpt_date = mStartDateStr

            if(!TextUtils.isEmpty(mCabin)) {
                base_cabin_type = mCabin
            }
            current_price = cabinBean.price
            dpt_date = flightBean.dpt_time
            dpt_airport = screenDptPortCode
            arr_airport = screenArrPortCode
            flight_info_uuid_list = info_uuid_list
        }
        // showLoadSearch uses its own transparent overlay with the text view, unlike showLoadAnim;
        // hideLoad closes either one.
        showLoadSearch() // 最优低价 需要单独的动画
        // Retrofit.retrofit is asserted non-null, so a null instance throws before any request is
        // made.
        Retrofit.retrofit!!.planeLowPrice(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneSearchResponse>?) {
                    hideLoad()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // Only a non-null flight list replaces searchResultBean, so a success
                        // without a list still ends in the no-alternatives view of initData.
                        if (resBean.data?.flight_infos != null) {
                            searchResultBean = resBean.data
                        }
                        // A control flag with a non-empty result list disables and greys the main
                        // button, leaving only the alternatives to choose from. Every other
                        // outcome, including the error and failure paths below, enables the button
                        // with the orange background.
                        if (resBean.data?.isControl_flag == true && resBean.data?.flight_infos?.isNotEmpty() == true && resBean.data?.flight_infos?.isNotEmpty() == true){
                            _binding.btn.isEnabled = false
                            _binding.btn.isClickable = false
                            _binding.btn.setBackgroundResource(R.drawable.bg_d8d8d8_4_shape)
                        }else{
                            _binding.btn.isEnabled = true
                            _binding.btn.isClickable = true
                            _binding.btn.setBackgroundResource(R.drawable.bg_fe8f00_4_shape)
                        }
                        // initData runs on every success code, including a response with no flight
                        // list.
                        initData()
                    } else {
                        _binding.btn.isEnabled = true
                        _binding.btn.isClickable = true
                        _binding.btn.setBackgroundResource(R.drawable.bg_fe8f00_4_shape)
                        // An error code keeps the button usable and shows the server message;
                        // searchResultBean stays as it was.
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    _binding.btn.isEnabled = true
                    _binding.btn.isClickable = true
                    _binding.btn.setBackgroundResource(R.drawable.bg_fe8f00_4_shape)
                    hideLoad()
                    // Timeouts and socket errors get a short network toast; any other throwable
                    // goes to error.
                    if (e is InterruptedIOException || e is SocketException) {
                        dismissProDialog()
                        ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                    } else {
                        error(e)
                    }
                }
            })
    }

    /**
     * Fills the top card from flightBean and cabinBean: the airline line, cabin, discount, source
     * badges, service labels, product icon, times, airports, duration, price and agreement saving.
     * For transfer flights it shows a two-leg layout in place of the single info line.
     */
    @SuppressLint("SetTextI18n")
    private fun initChooseFlight() {
        ShowAirlineUtils.showAirlineLogo(mContext, _binding.logoIv, flightBean.airline)
        val food = if (flightBean.isIs_food) "有餐食" else "无餐食"
        // Null fields print as the word "null" in this template, and replace strips every such
        // occurrence from the whole line, including any inside real text.
        _binding.infoTv.text =
            "${flightBean.airline_name} ${flightBean.flight_no}｜${flightBean.plane_type}${flightBean.plane_size}｜$food ${cabinBean.cabin_name}".replace(
                "null",
                ""
            )
        _binding.cabinTv.text = cabinBean.cabin

        // A null discount counts as 0.0 and takes the below-10 branch; a non-numeric string throws
        // here.
        val discount = (cabinBean.discount ?: "0.0").toDouble()
        // Exactly 10 shows 全价 in grey. Below 10 shows the raw text with 折 in orange, so "8.5"
        // gives 8.5折. Above 10 shows ten times the value as a percentage in grey, so 12.5 gives
        // 125%.
        _binding.discountTv.text = if (discount == 10.0) {
            _binding.discountTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            "全价"
        } else if (discount < 10) {
            _binding.discountTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_fe8f00
                )
            )
            "${cabinBean.discount}折"
        } else {
            _binding.discountTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            "${(discount * 10).toInt()}%"
        }
        // Source "0" or "2" shows fastIv, and "1" or "3" shows directIv; any other value hides
        // both.
        val tag = cabinBean.source
        _binding.fastIv.visibility = if (tag == "0" || tag == "2") {
            View.VISIBLE
        } else {
            View.GONE
        }

        _binding.directIv.visibility = if (tag == "1" || tag == "3") {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (!cabinBean.product_additional_info_list.isNullOrEmpty()) {
            _binding.c9ServiceFlexbox.visibility = View.VISIBLE
            // Old labels are cleared first, so each new label lands at its own list index.
            _binding.c9ServiceFlexbox.removeAllViews()
            cabinBean.product_additional_info_list?.forEachIndexed { index, s ->
                initLabelView(_binding.c9ServiceFlexbox, s, index)
            }
        } else {
            _binding.c9ServiceFlexbox.visibility = View.GONE
        }

        // Source "1" with airline 9C and product OPL23 shows the fixed 9C icon; source "4" picks
        // its icon by product type; anything else hides the icon.
        if (tag == "1" && flightBean.airline == "9C" && cabinBean.product_type == "OPL23") {
            _binding.greenIv.visibility = View.VISIBLE
            _binding.greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon)
        } else if (tag == "4") {
            _binding.greenIv.visibility = View.VISIBLE
            val mIconId: Int? = when(cabinBean.product_type){
                "PRO_N" ->R.mipmap.plan_discounts_flight_icon
                "PRO_S" -> R.mipmap.plan_join_flight_icon
                "PRO_Y" -> R.mipmap.plan_excellent_flight_icon
                else -> null
            }
            // An unknown product type hides the icon and returns from initChooseFlight, so the
            // times, airports, duration, price, agreement and transfer fields below are not filled
            // for this cabin.
            if (mIconId == null) {
                _binding.greenIv.visibility = View.GONE
                return
            }
            _binding.greenIv.setImageResource(mIconId)
        } else {
            _binding.greenIv.visibility = View.GONE
        }
        // The second space-separated part of each time is shown, so a value whose time part is
        // 14:30 shows 14:30; a value without a space throws.
        _binding.dTimeTv.text = flightBean.dpt_time.split(" ")[1]
        _binding.aTimeTv.text = flightBean.arr_time.split(" ")[1]
        // The first two characters of the airport name are joined with the terminal; a name
        // shorter than two characters throws.
        _binding.dAirportTv.text =
            flightBean.dpt_airport_name.substring(0, 2) + flightBean.dpt_terminal
        _binding.aAirportTv.text =
            flightBean.arr_airport_name.substring(0, 2) + flightBean.arr_terminal
        _binding.durationTv.text = DateUtils.getDatePoor(flightBean.dpt_time, flightBean.arr_time)
        // Trailing zero decimals are trimmed, so "1200.00" becomes "1200" and "850.0" becomes
        // "850"; a ".0" inside the number, as in "850.05", stays. A null price shows as empty.
        _binding.priceTv.text = (cabinBean.price ?: "").removeSuffix(".00").removeSuffix(".0")
        // A false agreement changes nothing here, so both labels keep their layout visibility.
        if (agreement) {
            _binding.agreementTv.visibility = View.VISIBLE
            _binding.agreementPriceTv.visibility = View.VISIBLE
            _binding.agreementPriceTv.text = "节省${cabinBean.save_price}元"
        }
        _binding.timeTv.text = "根据贵公司规定及您所选的出发时间，已为您推荐以下符合您差标的低价航班。"

        // A transfer notice of "1" swaps the single info line for a two-leg layout with the logo,
        // the flight number and one line and discount label per leg.
        if (flightBean.is_g5_transfer_notice == "1") {
            //联程航班的规则根据新的布局数据
            _binding.huaxiaFlag.visibility = View.VISIBLE
            _binding.cathayFlightLayout.visibility = View.VISIBLE
            _binding.infoTvLayout.visibility = View.GONE

            ShowAirlineUtils.showAirlineLogo(
                mContext,
                _binding.cathayLogoIv,
                flightBean.airline
            )
            _binding.cathayInfo.text = flightBean.airline_name + " " + flightBean.flight_no

            // SimpleText colours the leg's cabin code orange within the line. Each leg's discount
            // label follows the same three ranges as the main discount, but tests front_discount
            // or after_discount, which are parsed without a null fallback.
            _binding.firstAirCathayText.text =
                SimpleText.from("${flightBean.front_airline_name} ${flightBean.front_flight_no} | ${flightBean.front_aircraft_code} | ${if (flightBean.isIs_food) "有餐食" else "无餐食"} | ${cabinBean.front_cabin_name} ${cabinBean.front_cabin}")
                    .all(cabinBean.front_cabin)
                    .textColor(R.color.color_fe8f00)
            //折扣统一管理
            _binding.firstDiscountTv.text = if (cabinBean.front_discount.toFloat() == 10.0F) {
                _binding.firstDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_666666
                    )
                )
                "全价"
            } else if (cabinBean.front_discount.toFloat() < 10) {
                _binding.firstDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_fe8f00
                    )
                )
                "${cabinBean.discount}折"
            } else {
                _binding.firstDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_666666
                    )
                )
                "${(cabinBean.front_discount.toFloat() * 10).toInt()}%"
            }

            // The second leg repeats the first one, using the after_ fields.
            _binding.twoAirCathayText.text =
                SimpleText.from("${flightBean.after_airline_name} ${flightBean.after_flight_no} | ${flightBean.after_aircraft_code} | ${if (flightBean.isIs_food) "有餐食" else "无餐食"} | ${cabinBean.after_cabin_name} ${cabinBean.after_cabin}")
                    .all(cabinBean.after_cabin)
                    .textColor(R.color.color_fe8f00)
            //折扣统一管理
            _binding.twoDiscountTv.text = if (cabinBean.after_discount.toFloat() == 10.0F) {
                _binding.twoDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_666666
                    )
                )
                "全价"
            } else if (cabinBean.after_discount.toFloat() < 10) {
                _binding.twoDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_fe8f00
                    )
                )
                "${cabinBean.discount}折"
            } else {
                _binding.twoDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_666666
                    )
                )
                "${(cabinBean.after_discount.toFloat() * 10).toInt()}%"
            }
        } else {
            //常规样式
            _binding.huaxiaFlag.visibility = View.GONE
            _binding.cathayFlightLayout.visibility = View.GONE
            _binding.infoTvLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Shows either the no-alternatives state or the filtered list, and wires the list's rule and
     * order clicks.
     */
    private fun initData() {
        // With no result, the recommendation layout is hidden and the two state texts are shown.
        if (searchResultBean == null) {
            _binding.lowestTv.visibility = View.VISIBLE
            _binding.recommendLayout.visibility = View.GONE
            _binding.alreadyTv.visibility = View.VISIBLE
            return
        }
        /**
         * 只保留出发时间晚于 arrTime 的低价航班
         */
        if (arrTime != 0) {
            val timeList = searchResultBean?.flight_infos
            val list = ArrayList<FlightInfosBean>()
            if (timeList != null) {
                for (i in timeList.indices) {
                    // The time part loses its colon and becomes an integer, so 14:30 gives 1430.
                    // With arrTime 1200 that flight stays, while one at 09:45, giving 945, is
                    // dropped; a departure equal to arrTime is dropped too.
                    val currentTime = timeList[i].dpt_time.split(" ")[1].replace(":", "")
                    if (arrTime < currentTime.toInt()) {
                        list.add(timeList[i])
                    }
                }
            }
            // When no flight passes the filter, the screen falls back to the same state as a null
            // result; otherwise the filtered list replaces the one in searchResultBean.
            if (list.isEmpty()) {
                _binding.lowestTv.visibility = View.VISIBLE
                _binding.recommendLayout.visibility = View.GONE
                _binding.alreadyTv.visibility = View.VISIBLE
                return
            }
            searchResultBean?.flight_infos = list
        }
        // Rule clicks on an item use the single-flight overload of getPlaneRule, which reads the
        // item's first cabin.
        val adapter = PlaneLowPriceAdapter(mContext)
        _binding.lv.adapter = adapter
        adapter.setData(searchResultBean?.flight_infos)
        adapter.setOnRuleClickListener {
            getPlaneRule(it)
        }
        adapter.setOnOrderClickListener {
            // The returned cabin is a new CabinInfosBean copied from the flight's first cabin, so
            // every list item needs at least one cabin, and only the copied fields reach the
            // caller.
            val bean = CabinInfosBean()
            bean.source = it.cabin_infos[0].source
            bean.price = it.cabin_infos[0].price
            bean.num = it.cabin_infos[0].num
            bean.is_exceed = it.cabin_infos[0].isIs_exceed
            bean.discount = it.cabin_infos[0].discount.toString()
            bean.cabin_name = it.cabin_infos[0].cabin_name
            bean.cabin = it.cabin_infos[0].cabin
            bean.base_cabin = it.cabin_infos[0].base_cabin
            bean.cabin_info_uuid = it.cabin_infos[0].cabin_info_uuid
            bean.activity_list = it.cabin_infos[0].activity_list

            // A low_price_recommend of "0" returns the choice at once with the current reason; any
            // other value asks for a reason first and returns after lowPriceReason succeeds.
            if (it.low_price_recommend == "0") {
                val intent = Intent()
                intent.putExtra("flight", it)
                intent.putExtra("cabin", bean)
                intent.putExtra("agreement", it.cabin_infos[0].isIs_agreement)
                intent.putExtra("low_price_text", lowPriceReason)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                PopupWindowUtils.chooseLowPriceReason(mContext as Activity, _binding.logoIv, 0) { index ->
                    lowPriceReason(
                        CommonSpUtil.getCommonBaseData()?.low_price_recommend_reasons?.get(index) ?: "",
                        it,
                        bean
                    )
                }
            }
        }
    }

    /**
     * Shows the progress dialog and requests the refund and baggage message for one cabin uuid. A
     * success code casts the data to AndBaggageMessageResponse and opens the fragment, any other
     * code shows the message, and a failure only closes the dialog.
     */
    private fun optimization(cabinInfoUuid: String) {
        showProDialog()
        Retrofit.retrofit!!.refundAndBaggageMessage("", UserManager.getUserId(), cabinInfoUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        PlaneRefundAndBaggageFragment.newInstance(resBean.data as AndBaggageMessageResponse)
                            .show(supportFragmentManager, "")
                        return
                    }
                    ToastUtil.showShort(resBean?.ret_msg)
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Inflates one label row, sets its text, loads its icon with Glide and inserts the row into
     * the flexbox at index. The cast of mContext to FragmentActivity requires the context to be
     * that type.
     */
    private fun initLabelView(labelView: FlexboxLayout, label: AddInfo, index: Int) {
        val inflate =
            View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null)
        inflate.findViewById<TextView>(R.id.context_text).text = label.value_text
        Glide.with((mContext as FragmentActivity))
            .load(label.icon)
            .into(inflate.findViewById<ImageView>(R.id.image))
        labelView.addView(inflate, index)
    }

    /**
     * First step of the rule chain for the selected cabin. A null price or discount becomes 0.0 in
     * the request, and a non-numeric value throws. The overlay shown here stays up into getLuggage
     * on success, and it is hidden here only on a null response, an error code or a failure.
     */
    private fun getPlaneRule(flightBean: FlightInfosBean, cabinBean: CabinInfosBean) {
        val bean = PlaneRuleRequestBean().apply {
            member_id = UserManager.getUserId()
            airline = flightBean.airline
            cabin = cabinBean.cabin
            language_type = "CHS"
            dpt_time = flightBean.dpt_time
            flight_no = flightBean.flight_no
            dpt_airport = flightBean.dpt_airport
            arr_airport = flightBean.arr_airport
            source = cabinBean.source
            price = cabinBean.price?.toDouble() ?: 0.00
            discount = cabinBean.discount?.toDouble() ?: 0.00
            cabin_info_uuid = cabinBean.cabin_info_uuid
        }
        showLoadAnim()
        Retrofit.retrofit!!.planeRule(bean).subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean == null) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        hideLoad()
                    } else {
                        if (resBean.ret_code == SUCCESS_RESPONSE) {
                            getLuggage(resBean.data as PlaneRuleResponse, flightBean, cabinBean)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                            hideLoad()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                    hideLoad()
                }

            })
    }
    /**
     * 获取行李额
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse, flightBean: FlightInfosBean, cabinBean: CabinInfosBean) {
        // Second step of the chain, sending the cabin's base_cabin; the overlay is hidden as soon
        // as the response arrives. On success the rule, any luggage data and the optimization
        // label go to PlaneRuleLuggageActivity, and null data leaves the luggage extra out.
        Retrofit.retrofit!!.planeLuggage(
                UserManager.getUserId(),
                flightBean.airline,
                cabinBean.cabin ?: "",
                cabinBean.base_cabin ?: "",
                cabinBean.cabin_info_uuid ?: "", cabinBean.is_agreement
            )
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    hideLoad()
                    if (resBean == null) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    } else {
                        if (resBean.ret_code == SUCCESS_RESPONSE) {
                            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            intent.putExtra("rule", ruleBean)
                            resBean.data?.let {
                                intent.putExtra(
                                    "luggage",
                                    it as PlaneLuggageResponse
                                )
                            }
                            intent.putExtra("cabin",cabinBean.optimization_list_label)
                            startActivity(intent)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                    hideLoad()
                }

            })
    }

    /**
     * 获取退改签
     */
    private fun getPlaneRule(
        bean: FlightInfosBean
    ) {
        // Same rule chain for a list item, reading every cabin value from the item's first cabin;
        // price is parsed with no fallback and discount is passed through as it is.
        val bean1 = PlaneRuleRequestBean().apply {
            member_id = UserManager.getUserId()
            airline = bean.airline
            cabin = bean.cabin_infos[0].cabin
            language_type = "CHS"
            dpt_time = bean.dpt_time
            flight_no = bean.flight_no
            dpt_airport = bean.dpt_airport
            arr_airport = bean.arr_airport
            source = bean.cabin_infos[0].source
            price = bean.cabin_infos[0].price.toDouble()
            discount = bean.cabin_infos[0].discount
            cabin_info_uuid = bean.cabin_infos[0].cabin_info_uuid
        }
        showLoadAnim()
        Retrofit.retrofit!!.planeRule(bean1).subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean == null) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        hideLoad()
                    } else {
                        if (resBean.ret_code == SUCCESS_RESPONSE) {
                            getLuggage(resBean.data as PlaneRuleResponse, bean)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                            hideLoad()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * 获取行李额
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse, bean: FlightInfosBean) {
        // The luggage class letter comes from the first cabin's name: one containing 头等 gives F,
        // otherwise one containing 务 gives C, and anything else gives Y. The first matching branch
        // wins.
        val cabin = when {
            bean.cabin_infos[0].cabin_name.contains("头等") -> "F"
            bean.cabin_infos[0].cabin_name.contains("务") -> "C"
            else -> "Y"
        }
        Retrofit.retrofit!!.planeLuggage(
                UserManager.getUserId(),
                bean.airline,
                bean.cabin_infos[0].cabin,
                cabin,
                cabinBean.cabin_info_uuid ?: "", cabinBean.is_agreement
            )
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object: BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    hideLoad()
                    if (resBean == null) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    } else {
                        if (resBean.ret_code == SUCCESS_RESPONSE) {
                            // On success the rule and luggage data go to PlaneRuleLuggageActivity
                            // together with the selected cabin's optimization label.
                            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            intent.putExtra("rule", ruleBean)
                            intent.putExtra("luggage", resBean.data as Serializable)
                            intent.putExtra("cabin",cabinBean.optimization_list_label)
                            startActivity(intent)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                            hideLoad()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                    hideLoad()
                }
            })
    }


    /**
     * Stores the reason in the field first, so the result intent carries it, then posts it with
     * the selected flight's airports and the date part of its departure time, the text before the
     * first space. On success it returns the selected flight and cabin; a null response or an
     * error code shows a message and keeps the screen open.
     */
    private fun lowPriceReason(msg: String) {
        showLoadAnim()
        lowPriceReason = msg
        Retrofit.retrofit!!.planeLowPriceReason(
            UserManager.getUserId(),
            flightBean.dpt_airport,
            flightBean.arr_airport,
            flightBean.dpt_time.split(" ")[0],
            msg
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    hideLoad()
                    if (resBean == null) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    } else if (resBean.ret_code == SUCCESS_RESPONSE) {
                        val intent = Intent()
                        intent.putExtra("flight", flightBean)
                        intent.putExtra("cabin", cabinBean)
                        intent.putExtra("agreement", agreement)
                        intent.putExtra("low_price_text", lowPriceReason)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        ToastUtil.showLong(resBean.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Same as the other overload, but for a list flight: it posts that flight's route and date,
     * and on success returns it with the copied cabin, taking the agreement flag from its first
     * cabin.
     */
    private fun lowPriceReason(msg: String, flightbean: FlightInfosBean, cabin: CabinInfosBean) {
        showLoadAnim()
        lowPriceReason = msg
        Retrofit.retrofit!!.planeLowPriceReason(
            UserManager.getUserId(),
            flightbean.dpt_airport,
            flightbean.arr_airport,
            flightbean.dpt_time.split(" ")[0],
            msg
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    hideLoad()
                    if (resBean == null) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    } else if (resBean.ret_code == SUCCESS_RESPONSE) {
                        val intent = Intent()
                        intent.putExtra("flight", flightbean)
                        intent.putExtra("cabin", cabin)
                        intent.putExtra("agreement", flightbean.cabin_infos[0].isIs_agreement)
                        intent.putExtra("low_price_text", lowPriceReason)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        ToastUtil.showLong(resBean.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * Overlay for rule and reason requests: a half-transparent background with the animation
     * layout and the loadIv animation running.
     */
    private fun showLoadAnim() {
        _binding.loadLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_50))
        _binding.loadLayout.visibility = View.VISIBLE
        _binding.animLayout.visibility = View.VISIBLE
        _binding.loadTv.visibility = View.GONE
        (_binding.loadIv.drawable as AnimationDrawable).start()
    }

    /**
     * Overlay for the search: a fully transparent background, with the text view shown in place of
     * the animation layout and the loadIv1 animation running.
     */
    private fun showLoadSearch() {// 最优低价 需要单独的动画
        _binding.loadLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        _binding.loadLayout.visibility = View.VISIBLE
        _binding.animLayout.visibility = View.GONE
        _binding.loadTv.visibility = View.VISIBLE
        (_binding.loadIv1.drawable as AnimationDrawable).start()
    }

    /**
     * Hiding loadLayout closes whichever overlay variant is up, since both share that layout.
     */
    private fun hideLoad() {
        _binding.loadLayout.visibility = View.GONE
    }
}
