/*
 * Shows one flight and cabin the user already picked, asks the server for cheaper flights on the
 * same trip, and lets the user book either the original or a cheaper one. initView reads the
 * chosen flight, cabin, cities and booking context from the intent, draws them with
 * initChooseFlight, then starts the search in goLowPrice. That search's answer fills
 * searchResultBean, which decides what the main button does. Either booking path may first send a
 * low-price reason through lowPriceReason, then always runs a price check in planeVerifyPrice,
 * which opens PlaneReserveActivity or a price-difference popup and closes this screen. Fare-rule
 * taps chain getPlaneRule into getLuggage before opening PlaneRuleLuggageActivity.
 */
package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanActivityAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneLowPriceAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.plan.G5ServiceTagInfo
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.AddInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse.FlightInfosBean
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.databinding.ActivityPlaneLowPriceBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.extractChinese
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Every network call here subscribes on the IO scheduler and is observed on the main thread, so
 * each onSuccess and onFailure touches _binding directly. A loading overlay is shown before each
 * call and hidden in its callbacks. In the rule flow, the overlay shown by getPlaneRule stays up
 * until getLuggage answers, because getPlaneRule's success path does not hide it.
 */
@BindEventBus
class PlaneLowPriceActivity : NewBaseTransparentActivity() {

    /**
     * Inflated at the start of initView. Every other method reads it, so none of them may run
     * before setContentView.
     */
    private lateinit var _binding: ActivityPlaneLowPriceBinding
    /**
     * Set only when the low-price search returns ret_code SUCCESS_RESPONSE and at least one
     * flight. While it is null, the main button verifies the original cabin directly and initData
     * shows the no-cheaper-flight state. Once it is set, booking the original cabin first requires
     * choosing a reason.
     */
    private var searchResultBean: PlaneSearchResponse? = null
    /**
     * The flight the user picked before this screen, read from the "flight" extra. It feeds the
     * top card, the search request, the rule request and the original-booking path. It may be
     * null, so every read uses safe calls.
     */
    private var flightBean: FlightInfosBean? = null
    /**
     * The cabin chosen on that flight, read from the "cabin" extra. It supplies price, discount,
     * badges, add-on services and the activity list, and is passed on as "c1" when the original is
     * booked.
     */
    private var cabinBean: CabinInfosBean? = null
    /**
     * Read from the "agreement" extra. When true, initChooseFlight shows the agreement badge and
     * saved amount. Its value is passed on as "a1" on the original-booking path.
     */
    private var agreement = false
    /**
     * Copied from the "set" extra. A value of 1 makes this screen read and pass on examineId and
     * examine. A value of 2 does the same for member and member_list. Any other value carries
     * neither pair, and "set" is forwarded unchanged in every case.
     */
    private var homeSource = 0
    private var mExamineId: String? = ""
    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    private var startCity: String? = ""
    private var returnCity: String? = ""
    private var isPersonal = false
    private var mDateStr: String? = ""
    private var mCabin: String? = ""
    private var isGov : Boolean = false
    /**
     * The reason text picked in the popup, stored by lowPriceReason before its request is sent.
     * After a successful price check, planeVerifyPrice appends it to lowPriceReasonList when
     * non-empty and empties that list otherwise.
     */
    private var lowPriceReasonFlight: String? = ""
    /**
     * Starts empty and is replaced by the "low_price_reason" extra when that key is present. It
     * goes to the reserve screen under the same key.
     */
    private var lowPriceReasonList: ArrayList<String>? = ArrayList()
    /**
     * Airport filters from the caller. goLowPrice expects each value to end with one separator
     * character and removes it before use.
     */
    private var screenDptPortCode: String = ""
    private var screenArrPortCode: String = ""
    /**
     * Sent unchanged in the search request as flight_info_uuid_list.
     */
    private var flight_info_uuid_list :ArrayList<String>? = arrayListOf()


    /**
     * Extras are read first because initChooseFlight, goLowPrice and the activity list read the
     * fields they fill. The click listeners read the fields only when tapped, so the order among
     * the listeners does not matter.
     */
    override fun initView() {
        _binding = ActivityPlaneLowPriceBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        if (intent.hasExtra("flight_info_uuid_list")) {
            flight_info_uuid_list = intent.getStringArrayListExtra("flight_info_uuid_list")
        }
        // 出发地筛选条件
        if (intent.hasExtra("screenDptPortCode")) {
            screenDptPortCode = intent.getStringExtra("screenDptPortCode")?:""
        }
        // 到达地筛选条件
        if (intent.hasExtra("screenArrPortCode")) {
            screenArrPortCode = intent.getStringExtra("screenArrPortCode")?:""
        }
        // 不合规因素
        if (intent.hasExtra("low_price_reason")) {
            lowPriceReasonList = intent.getStringArrayListExtra("low_price_reason")
        }
        // Only the extras that match homeSource are read here. planeVerifyPrice repeats this same
        // 1/2 split when it builds the reserve intent.
        homeSource = intent.getIntExtra("set", 0)
        when (homeSource) {
            1 -> {
                mExamineId = intent.getStringExtra("examineId")
                mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
            }
            2 -> {
                memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            }
        }
        // Each optional extra replaces its field only when its key exists. Missing keys leave the
        // defaults above: an empty string, false or null.
        if (intent.hasExtra("start"))
            startCity = intent.getStringExtra("start")
        if (intent.hasExtra("return"))
            returnCity = intent.getStringExtra("return")
        if (intent.hasExtra("personal"))
            isPersonal = intent.getBooleanExtra("personal", false)
        if (intent.hasExtra("flight"))
            flightBean = intent.getSerializableExtra("flight") as FlightInfosBean?
        if (intent.hasExtra("cabin"))
            cabinBean = intent.getSerializableExtra("cabin") as CabinInfosBean?
        if (intent.hasExtra("agreement"))
            agreement = intent.getBooleanExtra("agreement", false)
        if (intent.hasExtra("date"))
            mDateStr = intent.getStringExtra("date")
        if (intent.hasExtra("mCabin"))
            mCabin = intent.getStringExtra("mCabin")
        if (intent.hasExtra("is_gov"))
            isGov = intent.getBooleanExtra("is_gov", false)

        // When the cabin carries optimization labels, the tap shows the refund-and-baggage dialog
        // through optimization. Otherwise it runs the two-step rule and luggage flow for the
        // chosen flight and cabin.
        _binding.ruleTv.setOnClickListener {
            if (cabinBean?.optimization_list_label?.isNotEmpty() == true) {
                optimization(cabinBean?.cabin_info_uuid)
            } else {
                getPlaneRule(flightBean, cabinBean)
            }
        }
        // The main button books the originally chosen cabin. With no cheaper result, the price
        // check starts at once. With cheaper flights on offer, the user must first pick a reason,
        // which lowPriceReason sends before it runs the same price check.
        _binding.btn.setOnClickListener {
            if (searchResultBean == null) {
                val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
                cabinPriceBean.price = cabinBean?.price
                cabinPriceBean.cabin_info_uuid = cabinBean?.cabin_info_uuid
                cabinPriceBean.isIs_agreement = cabinBean?.is_agreement ?:false
                planeVerifyPrice(cabinPriceBean, flightBean, cabinBean, agreement)
            } else {
                // The popup returns an index into low_price_recommend_reasons from the cached
                // common data. If that data or list is missing, the reason is "". planeVerifyPrice
                // then treats it as no reason and empties lowPriceReasonList.
                PopupWindowUtils.chooseLowPriceReason(
                    mContext as Activity, _binding.logoIv, 0
                ) { index ->
                    val commonBaseData = CommonSpUtil.getCommonBaseData()
                    var fmspDesc = ""
                    fmspDesc =commonBaseData?.low_price_recommend_reasons?.get(index)?:""
                    lowPriceReason(fmspDesc)
                }
            }

        }

        // Draws the chosen flight first, then starts the search. The search overlay covers the
        // screen until the answer arrives.
        initChooseFlight()
        goLowPrice()

        _binding.closeIv.setOnClickListener {
            finish()
        }

        /**
         * 增值活动列表
         * 如果没有返回活动相关信息，整个活动部分不展示
         */
        _binding.activityRecyclerView.layoutManager = LinearLayoutManager(this)
        // An activity list that is null or empty hides the whole section. A list with, for
        // example, two entries shows two rows.
        if (cabinBean?.activity_list == null || cabinBean?.activity_list?.size==0){
            _binding.activityRecyclerView.visibility = View.GONE
        }else{
            _binding.activityRecyclerView.visibility = View.VISIBLE
            // Tapping a row passes that row's value to PlanActivityDetailFragment, shown in this
            // activity's support fragment manager.
            _binding.activityRecyclerView.adapter = PlanActivityAdapter(cabinBean?.activity_list ?: arrayListOf(),false) { value->
                val fragment = PlanActivityDetailFragment.newInstance(value)
                fragment.show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        }

    }

    /**
     * Fills the top card from flightBean and cabinBean only, without any network call.
     * is_g5_transfer_notice decides whether a single info row or the two-leg transfer layout is
     * shown.
     */
    private fun initChooseFlight() {
        ShowAirlineUtils.showAirlineLogo(
            mContext, _binding.logoIv, flightBean?.airline
        )
        val hasFood = if (flightBean?.isIs_food == true) {
            "有餐食"
        } else {
            "无餐食"
        }
        val info = "${flightBean?.airline_name} ${flightBean?.flight_no}｜${flightBean?.plane_type}${flightBean?.plane_size}｜$hasFood ${cabinBean?.cabin_name}"
        // String templates turn null fields into the text "null", and this replace removes every
        // such occurrence. For example, a null plane_size leaves only the plane type in that slot.
        // The replace also removes "null" from any real value that contains it.
        _binding.infoTv.text = info.replace("null", "")
        _binding.cabinTv.text = cabinBean?.cabin
        // Discount is shown in the "折" form, where exactly 10 means "全价" and values below 10 show
        // as, for example, "8.5折". Above 10 it becomes a percentage, so "12.5" gives "125%". Text
        // that does not parse counts as 0.0.
        if ((cabinBean?.discount?.toDoubleOrNull() ?: 0.0) == 10.0) {
            _binding.discountTv.text = "全价"
            _binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        } else if ((cabinBean?.discount?.toDoubleOrNull() ?: 0.0) < 10) {
            _binding.discountTv.text = "${cabinBean?.discount}折"
            _binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        } else {
            val discount = ((cabinBean?.discount?.toDoubleOrNull() ?:0.0) *10).toInt()
            _binding.discountTv.text = "$discount%"
            _binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }
        // Source "0" or "2" shows fastIv, and "1" or "3" shows directIv. Neither icon is hidden
        // here, so any other source keeps the layout's own visibility.
        val source = cabinBean?.source
        if (source == "0" || source == "2") _binding.fastIv.visibility = View.VISIBLE
        if (source == "1" || source == "3") _binding.directIv.visibility = View.VISIBLE

        // 设置增值服务
        if (cabinBean?.product_additional_info_list != null && cabinBean?.product_additional_info_list?.size?:0 > 0) {
            // The container is cleared before filling, so the indices passed to addView run from 0
            // and the chips keep list order even if this runs again.
            _binding.c9ServiceFlexbox.visibility = View.VISIBLE
            _binding.c9ServiceFlexbox.removeAllViews()
            cabinBean?.product_additional_info_list?.forEachIndexed { index, info ->
                initLabelC9View(_binding.c9ServiceFlexbox, info, index)
            }
        } else {
            _binding.c9ServiceFlexbox.visibility = View.GONE
        }

        // The badge shows only when isGov is false. Source "1" shows the first icon only for
        // airline "9C" with product "OPL23". Source "4" maps PRO_Y, PRO_N and PRO_S to their icons
        // and hides the badge for any other product type.
        if (source == "1" && flightBean?.airline == "9C" && cabinBean?.product_type == "OPL23" && isGov==false) {
            _binding.greenIv.visibility = View.VISIBLE
            _binding.greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon)
        } else if (source == "4" && isGov==false){
            _binding.greenIv.visibility = View.VISIBLE
                when(cabinBean?.product_type){
                    "PRO_Y"->_binding.greenIv.setImageResource(R.mipmap.plan_excellent_flight_icon) //精选航班
                    "PRO_N"->_binding.greenIv.setImageResource(R.mipmap.plan_discounts_flight_icon) //低价航班
                    "PRO_S"->_binding.greenIv.setImageResource(R.mipmap.plan_join_flight_icon) //随心飞航班
                    else-> _binding.greenIv.visibility = View.GONE
                }
        }else{
            _binding.greenIv.visibility = View.GONE
        }

        // Expects dpt_time and arr_time as a date, one space and a time. For example, a value
        // ending in " 08:30" shows "08:30". The time part is taken as the second piece of the
        // split.
        _binding.dTimeTv.text = flightBean?.dpt_time?.split(" ")?.get(1) ?: ""
        _binding.aTimeTv.text = flightBean?.arr_time?.split(" ")?.get(1) ?: ""
        // The words "国际" and "机场" are removed, then the terminal is appended. For example,
        // "首都国际机场" with terminal "T3" becomes "首都T3".
        _binding.dAirportTv.text =
            "${flightBean?.dpt_airport_name?.replace("国际", "")?.replace("机场", "") ?: ""}${flightBean?.dpt_terminal}"
        _binding.aAirportTv.text =
            "${flightBean?.arr_airport_name?.replace("国际", "")?.replace("机场", "") ?: ""}${flightBean?.arr_terminal}"
        _binding.durationTv.text = DateUtils.getDatePoor(flightBean?.dpt_time, flightBean?.arr_time)
        // Trailing zero decimals are dropped: "850.00" and "850.0" both show "850", while "850.50"
        // stays as it is.
        _binding.priceTv.text =
            "${cabinBean?.price.orEmpty()}".removeSuffix(".00").removeSuffix(".0")
        // Nothing is hidden when agreement is false, so the layout's default visibility applies to
        // both views.
        if (agreement) {
            _binding.agreementTv.visibility = View.VISIBLE
            _binding.agreementPriceTv.visibility = View.VISIBLE
            _binding.agreementPriceTv.text = "节省${cabinBean?.save_price}元"
        }
        _binding.timeTv.text = "根据贵公司规定及您所选的出发时间，已为您推荐以下符合您差标的低价航班。"

        //初始化中转提示
        if ("1".equals(flightBean?.is_g5_transfer_notice)) {
            // Runs only when is_g5_transfer_notice is exactly "1", and a null value does not
            // match. The transfer layout replaces the single info row and shows the front_ and
            // after_ legs separately.
            _binding.huaxiaFlag.visibility = View.VISIBLE
            _binding.cathayFlightLayout.visibility = View.VISIBLE
            _binding.infoTvLayout.visibility = View.GONE
            ShowAirlineUtils.showAirlineLogo(
                mContext, _binding.cathayLogoIv, flightBean?.airline
            )
            _binding.cathayInfo.text = "${flightBean?.airline_name} ${flightBean?.flight_no}"
            // Both legs use the flight-level isIs_food flag, so they always show the same meal
            // text.
            val hasFood2 = if (flightBean?.isIs_food == true) "有餐食" else "无餐食"
            // SimpleText's all(front_cabin) colours every occurrence of the front cabin code in
            // the line orange.
            _binding.firstAirCathayText.text =
                SimpleText.from("${flightBean?.front_airline_name} ${flightBean?.front_flight_no} | ${flightBean?.front_aircraft_code} | $hasFood2 | ${cabinBean?.front_cabin_name}  ${cabinBean?.front_cabin}").all(cabinBean?.front_cabin)
                    .textColor(R.color.color_fe8f00)
            // The legs parse with toFloatOrNull. Text that is null or does not parse is not equal
            // to 10f, becomes 0f and lands in the 折 branch. For example, "9" shows "9折", while
            // "11" gives 110 and shows "110%".
            if (cabinBean?.front_discount?.toFloatOrNull() == 10f) {
                _binding.firstDiscountTv.text = "全价"
                _binding.firstDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
            } else {
                if ((cabinBean?.front_discount?.toFloatOrNull() ?: 0f) < 10) {
                    _binding.firstDiscountTv.text = "${cabinBean?.front_discount}折"
                    _binding.firstDiscountTv.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_fe8f00
                        )
                    )
                } else {
                    val firstDiscount = ((cabinBean?.front_discount?.toFloatOrNull() ?: 0f) *10).toInt()
                    _binding.firstDiscountTv.text = "$firstDiscount%"
                    _binding.firstDiscountTv.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_666666
                        )
                    )
                }
            }


            _binding.twoAirCathayText.text = SimpleText.from(
                "${flightBean?.after_airline_name} ${flightBean?.after_flight_no} | ${flightBean?.after_aircraft_code} | ${if (flightBean?.isIs_food == true) "有餐食" else "无餐食"} | ${cabinBean?.after_cabin_name}  ${cabinBean?.after_cabin}"
            ).all(cabinBean?.after_cabin)
                .textColor(R.color.color_fe8f00)

            // The second leg follows the same three-way rule, using after_discount.
            if (cabinBean?.after_discount?.toFloatOrNull() == 10f) {
                _binding.twoDiscountTv.text = "全价"
                _binding.twoDiscountTv.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
            } else {
                if ((cabinBean?.after_discount?.toFloatOrNull() ?: 0f) < 10) {
                    _binding.twoDiscountTv.text = "${cabinBean?.after_discount}折"
                    _binding.twoDiscountTv.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_fe8f00
                        )
                    )
                } else {
                    val afterDiscount = ((cabinBean?.after_discount?.toFloatOrNull() ?: 0f)*10).toInt()
                    _binding.twoDiscountTv.text = "$afterDiscount%"
                    _binding.twoDiscountTv.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_666666
                        )
                    )
                }
            }

            // The service tags follow the same clear-then-add pattern as the add-on list. Unlike
            // those chips, each tag opens a dialog when tapped.
            if (flightBean?.g5_service_tag_list != null && flightBean?.g5_service_tag_list?.size ?: 0 > 0) {
                _binding.g5ServiceShow.visibility = View.VISIBLE
                _binding.g5ServiceShow.removeAllViews()
                flightBean?.g5_service_tag_list?.forEachIndexed { index, g5ServiceTagInfo ->
                    initLabelView(_binding.g5ServiceShow, g5ServiceTagInfo, index)
                }

            } else {
                _binding.g5ServiceShow.visibility = View.GONE
            }


        } else {
            // The non-transfer case restores the single info row and hides every transfer view.
            _binding.huaxiaFlag.visibility = View.GONE
            _binding.cathayFlightLayout.visibility = View.GONE
            _binding.infoTvLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates the shared chip layout without a parent, sets value_text and the icon loaded
     * through Glide, and inserts the chip at index. The chip has no click handler.
     */
    private fun initLabelC9View(labelView: FlexboxLayout, labelC9: AddInfo, index: Int) {
        // 新建View对象
        val contentView = View.inflate(this, R.layout.item_9c_and_g5_add_business_service, null)
        //找到控件并设置内容
        val content = contentView.findViewById<TextView>(R.id.context_text)
        content.text = labelC9.value_text
        val image = contentView.findViewById<ImageView>(R.id.image)
        Glide.with(this).load(labelC9.icon).into(image)
        labelView.addView(contentView, index)
    }

    /**
     * Builds the same chip with the tag's title. Tapping it opens a CommonDialogFragment with the
     * title as header, the content as message, and one button whose handler is empty.
     */
    private fun initLabelView(labelView: FlexboxLayout, labelC9: G5ServiceTagInfo, index: Int) {
        // 新建View对象
        val contentView = View.inflate(this, R.layout.item_9c_and_g5_add_business_service, null)
        //找到控件并设置内容
        val content = contentView.findViewById<TextView>(R.id.context_text)
        content.text = labelC9.title
        val image = contentView.findViewById<ImageView>(R.id.image)
        Glide.with(this).load(labelC9.icon).into(image)
        contentView.setOnClickListener {
            CommonDialogFragment.Builder().header(labelC9.title)
                .message(labelC9.content)
                .setPositiveButton(
                    mContext.getString(R.string.i_know), onClick = { } ).build().show(supportFragmentManager, "")
        }
        labelView.addView(contentView, index)
    }


    /**
     * Builds the cheaper-flight search from the chosen flight and the intent fields, then shows
     * the search overlay. On a successful answer it stores the result, sets the main button state
     * and calls initData.
     */
    private fun goLowPrice() {
        val requestBean = PlaneSearchRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.flight_type = "01"
        requestBean.dpt_city = extractEnglish(startCity)
        requestBean.arr_city = extractEnglish(returnCity)
        requestBean.dpt_date = mDateStr
        // base_cabin_type is set only when the mCabin extra is non-empty. Otherwise the request
        // keeps the bean's own default.
        if (!mCabin.isNullOrEmpty()) requestBean.base_cabin_type = mCabin
        requestBean.current_price = cabinBean?.price
        // This second assignment replaces the value from the "date" extra. The request therefore
        // carries the chosen flight's full departure time whenever flightBean is present, and null
        // when it is not.
        requestBean.dpt_date = flightBean?.dpt_time

        // 去掉末尾分隔符，多个机场时不按机场筛选
        if(screenDptPortCode.length>0){
            // Removes the trailing separator, then drops the filter when more than one airport
            // remains. For example, "PEK," becomes "PEK", while "PEK,PKX," becomes "PEK,PKX",
            // splits into 2 parts and turns into "". The field itself is changed, so a second call
            // would cut another character.
            screenDptPortCode = screenDptPortCode.substring(0, screenDptPortCode.length - 1)
            if(screenDptPortCode.split(",").size >=2){
                screenDptPortCode=""
            }
        }
        // The arrival filter follows the same trim-and-drop rule.
        if(screenArrPortCode.length>0){
            screenArrPortCode = screenArrPortCode.substring(0, screenArrPortCode.length - 1)
            if(screenArrPortCode.split(",").size >=2){
                screenArrPortCode=""
            }
        }
        requestBean.dpt_airport = screenDptPortCode
        requestBean.arr_airport = screenArrPortCode
        requestBean.flight_info_uuid_list =flight_info_uuid_list

        // This overlay uses the search variant: a transparent backdrop with text, not the dimmed
        // spinner.
        showLoadSearch()
        Retrofit.getRetrofit()!!.planeLowPrice(requestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<PlaneSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneSearchResponse>?) {
                    hideLoad()
                    // A success with no flights leaves searchResultBean null. initData then shows
                    // the already-lowest state, and the main button goes straight to the price
                    // check.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        //flight_infos不为空时保存搜索结果
                        if (resBean?.data?.flight_infos?.isNotEmpty() == true){
                            // The result is kept only when it holds at least one flight.
                            searchResultBean = resBean?.data
                        }
                        //不具备订票条件时置灰按钮
                        if (resBean?.data?.isControl_flag == true && resBean?.data?.flight_infos?.isNotEmpty() == true){
                            // The button is greyed and disabled only when the control flag is set
                            // and flights were found. Every other successful answer enables it in
                            // orange.
                            _binding.btn.isEnabled = false
                            _binding.btn.isClickable = false
                            _binding.btn.setBackgroundResource(R.drawable.bg_d8d8d8_4_shape)
                        }else{
                            _binding.btn.isEnabled = true
                            _binding.btn.isClickable = true
                            _binding.btn.setBackgroundResource(R.drawable.bg_fe8f00_4_shape)
                        }
                        initData()
                    } else {
                        // A non-success ret_code shows the message and enables the button.
                        // initData is not called, so the result area keeps the layout's default
                        // state.
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                        _binding.btn.isEnabled = true
                        _binding.btn.isClickable = true
                        _binding.btn.setBackgroundResource(R.drawable.bg_fe8f00_4_shape)
                    }
                }

                override fun onFailure(e: Throwable) {
                    _binding.btn.isEnabled = true
                    _binding.btn.isClickable = true
                    _binding.btn.setBackgroundResource(R.drawable.bg_fe8f00_4_shape)
                    hideLoad()
                    // These types cover lost connections and timeouts, since
                    // SocketTimeoutException is an InterruptedIOException. Any other error goes to
                    // error(e).
                    if (e is InterruptedIOException || e is SocketException) {
                        // 断网、超时、网络慢
                        dismissProDialog()
                        ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                    } else {
                        // 其他原因
                        error(e)
                    }

                }

            })
    }

    /**
     * Only called after a successful search. A null searchResultBean shows the lowest-price
     * notice. Otherwise a new adapter lists the alternatives and sends rule and order taps to the
     * overloads that take a FlightInfosBean.
     */
    private fun initData() {
        if (searchResultBean == null){
            _binding.lowestTv.visibility = View.VISIBLE
            _binding.recommendLayout.visibility = View.GONE
            _binding.alreadyTv.visibility = View.VISIBLE
        }else{
            val adapter = PlaneLowPriceAdapter(mContext)
            _binding.lv.adapter = adapter
            adapter.setData(searchResultBean?.flight_infos)
            adapter.setOnRuleClickListener {
                getPlaneRule(it)
            }
            adapter.setOnOrderClickListener {
                // A low_price_recommend of exactly "0" books the alternative's first cabin at
                // once. Any other value, null included, first asks for a reason. Both paths read
                // cabin_infos[0], so each listed flight needs at least one cabin.
                if (it.low_price_recommend == "0") { //无需选择不合规因素
                    val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
                    cabinPriceBean.price = it.cabin_infos[0].price
                    cabinPriceBean.cabin_info_uuid = it.cabin_infos[0].cabin_info_uuid
                    cabinPriceBean.isIs_agreement = it.cabin_infos[0].isIs_agreement
                    planeVerifyPrice(cabinPriceBean, it)
                } else { //需要选择不合规因素
                    PopupWindowUtils.chooseLowPriceReason(
                        mContext as Activity, _binding.logoIv, 0
                    ) { index ->
                        val commonBaseData = CommonSpUtil.getCommonBaseData()
                        var fmspDesc = ""
                        fmspDesc =commonBaseData?.low_price_recommend_reasons?.get(index)?:""
                        lowPriceReason(fmspDesc, it)
                    }

                }
            }

        }
    }

    /**
     * Sends an empty first argument, the user id and the cabin uuid (or "" when null). On success
     * it shows the response, cast to AndBaggageMessageResponse, in PlaneRefundAndBaggageFragment.
     * Any other ret_code shows the server message. A progress dialog covers the call in every
     * case.
     */
    private fun optimization(cabin_info_uuid: String?) {
        showProDialog()
        Retrofit.getRetrofit()!!
            .refundAndBaggageMessage("",  UserManager.getUserId(), cabin_info_uuid.orEmpty()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        PlaneRefundAndBaggageFragment.newInstance(resBean?.data as AndBaggageMessageResponse?).show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }

            })
    }

    /**
     * Builds the rule request for the originally chosen cabin. Missing strings become "", and a
     * price or discount that does not parse becomes 0.0. On success it keeps the overlay and hands
     * the rule to getLuggage. Every failure path hides the overlay here.
     */
    private fun getPlaneRule(flightBean: FlightInfosBean?, cabinBean: CabinInfosBean?) {
        val requestBean = PlaneRuleRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.airline = flightBean?.airline
        requestBean.cabin = cabinBean?.cabin
        requestBean.language_type = "CHS"
        requestBean.dpt_time = flightBean?.dpt_time.orEmpty()
        requestBean.flight_no = flightBean?.flight_no.orEmpty()
        requestBean.dpt_airport = flightBean?.dpt_airport.orEmpty()
        requestBean.arr_airport = flightBean?.arr_airport.orEmpty()
        requestBean.source = cabinBean?.source
        requestBean.price = cabinBean?.price?.toDoubleOrNull() ?: 0.00
        requestBean.discount = cabinBean?.discount?.toDoubleOrNull() ?: 0.00
        requestBean.cabin_info_uuid = cabinBean?.cabin_info_uuid.orEmpty()
        showLoadAnim()
        Retrofit.getRetrofit()!!.planeRule(requestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // The response data is cast to PlaneRuleResponse, which is then passed
                            // on as the "rule" extra.
                            getLuggage(resBean.data as PlaneRuleResponse, flightBean, cabinBean)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                            hideLoad()
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        hideLoad()
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * The second step of the rule flow for the chosen cabin. It sends the cabin's own base_cabin
     * and agreement flag, and opens PlaneRuleLuggageActivity with the rule, the luggage data and
     * the cabin's optimization labels.
     */
    private fun getLuggage(
        ruleBean: PlaneRuleResponse,
        flightBean: FlightInfosBean?,
        cabinBean: CabinInfosBean?
    ) {
        Retrofit.getRetrofit()!!
            .planeLuggage(
                UserManager.getUserId(),
                flightBean?.airline.orEmpty(),
                cabinBean?.cabin.orEmpty(),
                cabinBean?.base_cabin.orEmpty(),
                cabinBean?.cabin_info_uuid.orEmpty(),
                cabinBean?.is_agreement ?:false
            )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // Hides the overlay that getPlaneRule left showing, before any branch runs.
                    hideLoad()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            intent.putExtra("rule", ruleBean)
                            if (resBean.data != null)
                                // The "luggage" extra is added only when the response has data.
                                // The rule and cabin extras are always added.
                                intent.putExtra("luggage", resBean.data as Serializable)
                            intent.putExtra("cabin", cabinBean?.optimization_list_label)
                            startActivity(intent)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }


    /*运价规则*/
    private fun getPlaneRule(mFlightBean: FlightInfosBean) {
        // Builds the same rule request from an alternative flight. The cabin, source, price,
        // discount and uuid all come from cabin_infos[0]. discount is passed as the cabin bean
        // holds it, while price is parsed, with 0.0 used when it does not parse.
        val requestBean = PlaneRuleRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.airline = mFlightBean.airline
        requestBean.cabin = mFlightBean.cabin_infos[0].cabin
        requestBean.language_type = "CHS"
        requestBean.dpt_time = mFlightBean.dpt_time
        requestBean.flight_no = mFlightBean.flight_no
        requestBean.dpt_airport = mFlightBean.dpt_airport
        requestBean.arr_airport = mFlightBean.arr_airport
        requestBean.source = mFlightBean.cabin_infos[0].source
        requestBean.price = mFlightBean.cabin_infos[0].price.toDoubleOrNull()?:0.00
        requestBean.discount = mFlightBean.cabin_infos[0].discount
        requestBean.cabin_info_uuid = mFlightBean.cabin_infos[0].cabin_info_uuid
        showLoadAnim()
        Retrofit.getRetrofit()!!.planeRule(requestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // Continues with the getLuggage overload that works out the cabin
                            // class from the name.
                            getLuggage(resBean.data as PlaneRuleResponse, mFlightBean)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                            hideLoad()
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        hideLoad()
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /**
     * The luggage cabin class comes from the first cabin's name: a name containing "头等" gives "F",
     * one containing "务" gives "C", anything else "Y". The uuid and agreement flag sent with it
     * come from that same first cabin of mFlightBean.
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse, mFlightBean: FlightInfosBean) {
        val cabinCode = if (mFlightBean.cabin_infos[0].cabin_name.contains("头等")) {
            "F"
        } else if (mFlightBean.cabin_infos[0].cabin_name.contains("务")) {
            "C"
        } else {
            "Y"
        }
        Retrofit.getRetrofit()!!
            .planeLuggage(
                UserManager.getUserId(),
                mFlightBean.airline,
                mFlightBean.cabin_infos[0].cabin,
                cabinCode, mFlightBean.cabin_infos[0].cabin_info_uuid.orEmpty(), mFlightBean.cabin_infos[0].isIs_agreement
            )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // Hides the overlay started by the rule request before any branch runs.
                    hideLoad()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            intent.putExtra("rule", ruleBean)
                            // Unlike the other overload, this one adds "luggage" even when the
                            // response has no data, using a nullable cast.
                            intent.putExtra("luggage", resBean.data as Serializable?)
                            intent.putExtra("cabin", cabinBean?.optimization_list_label)
                            startActivity(intent)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    /*提交不合规因素*/
    private fun lowPriceReason(msg: String) {
        // Records the reason before the request so planeVerifyPrice can read it later. The date
        // sent is the part of dpt_time before the first space: a value with no space is sent
        // whole, and a null value is sent as "". After a success it verifies the original cabin
        // with the same fields the main button uses.
        showLoadAnim()
        this.lowPriceReasonFlight = msg
        Retrofit.getRetrofit()!!.planeLowPriceReason(
            UserManager.getUserId(),
            flightBean?.dpt_airport.orEmpty(),
            flightBean?.arr_airport.orEmpty(),
            flightBean?.dpt_time?.split(" ")?.getOrNull(0) ?: "",
            msg
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    hideLoad()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
                            cabinPriceBean.price = cabinBean?.price
                            cabinPriceBean.cabin_info_uuid = cabinBean?.cabin_info_uuid.orEmpty()
                            cabinPriceBean.isIs_agreement = cabinBean?.is_agreement ?:false
                            planeVerifyPrice(cabinPriceBean, flightBean, cabinBean, agreement)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }

            })
    }

    /*提交不合规因素*/
    private fun lowPriceReason(
        msg: String, mFlightBean: FlightInfosBean
    ) {
        // The alternative-flight version of the reason step. On success it verifies the
        // alternative's first cabin. Here dpt_time is read without a null check, and its part
        // before the first space is sent as the date.
        showLoadAnim()
        lowPriceReasonFlight = msg
        Retrofit.getRetrofit()!!.planeLowPriceReason(
            UserManager.getUserId(),
            mFlightBean.dpt_airport,
            mFlightBean.arr_airport,
            mFlightBean.dpt_time.split(" ")[0],
            msg
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    hideLoad()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
                            cabinPriceBean.price = mFlightBean.cabin_infos[0].price
                            cabinPriceBean.cabin_info_uuid =
                                mFlightBean.cabin_infos[0].cabin_info_uuid
                            cabinPriceBean.isIs_agreement =mFlightBean.cabin_infos[0].isIs_agreement
                            planeVerifyPrice(cabinPriceBean, mFlightBean)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }

            })
    }

    /*运价校验*/
    private fun planeVerifyPrice(
        cabinPriceBean: PlaneVerifyPriceRequestBean.CabinPriceBean,
        flightBean: FlightInfosBean?,
        cabinBean: CabinInfosBean?,
        agreement: Boolean
    ) {
        // The request always holds exactly one cabin entry, with type "ADT". The agreement
        // parameter hides the field of the same name, so "a1" carries what the caller passed.
        val cabinInfos = ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()
        cabinInfos.add(cabinPriceBean)

        val requestBean = PlaneVerifyPriceRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.type = "ADT"
        requestBean.cabin_price_infos = cabinInfos

        showLoadAnim()
        Retrofit.getRetrofit()!!.planeVerifyPrice(requestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<PlaneVerifyPriceResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneVerifyPriceResponse>?) {
                    hideLoad()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {// 验价成功
                            // Both prices are parsed to Double, so "850.00" and "850" count as
                            // equal and go straight to booking. A value that does not parse
                            // becomes 0.0, so two such values also count as equal.
                            val price = cabinPriceBean.price.toDoubleOrNull() ?: 0.00
                            val newprice = resBean.data?.price?.toDoubleOrNull() ?: 0.00
                            // 保存不合规因子
                            if (lowPriceReasonFlight != null && lowPriceReasonFlight!!.isNotEmpty()) {
                                lowPriceReasonList?.add(lowPriceReasonFlight.orEmpty())
                            } else {
                                lowPriceReasonList = arrayListOf()
                            }

                            // Equal prices open the reserve screen at once. Different prices show
                            // a popup that lets the user accept the new price.
                            if (price == newprice) { //直接进入预定页

                                val intent = Intent(mContext, PlaneReserveActivity::class.java)
                                // 低价因子
                                intent.putExtra("low_price_reason", lowPriceReasonList)
                                // These extras, together with the low-price reasons above, are the
                                // keys the reserve screen receives. "s1" joins extractChinese of
                                // the start city and of the return city with "-".
                                intent.putExtra("type", 0)
                                intent.putExtra("start", startCity)
                                intent.putExtra("return", returnCity)
                                intent.putExtra("f1", flightBean)
                                intent.putExtra("c1", cabinBean)
                                intent.putExtra("a1", agreement)
                                intent.putExtra(
                                    "s1", "${extractChinese(startCity)}-${extractChinese(returnCity)}"
                                )
                                intent.putExtra("price", resBean.data)
                                intent.putExtra("set", homeSource)
                                // This follows the same 1/2 split as initView, so the reserve
                                // screen gets back whichever context pair this screen received.
                                if (homeSource == 1) {
                                    intent.putExtra("examineId", mExamineId)
                                    intent.putExtra("examine", mExamineBean)
                                } else if (homeSource == 2) {
                                    intent.putExtra("member", memberBean)
                                    intent.putExtra("member_list", memberListInfo)
                                }
                                intent.putExtra("personal", isPersonal)
                                intent.putExtra("is_gov", isGov)
                                startActivity(intent)
                                // This screen closes once the reserve screen starts, so it is not
                                // left underneath it.
                                finish()

                            } else { //弹窗告知差价
                                // The popup gets the chosen cabin and the verified price data. A
                                // callback value of 1 books at the new price with the same extras
                                // as above.
                                PopupWindowUtils.showPlaneVerifyPrice(
                                    mContext as Activity,
                                    _binding.logoIv,
                                    cabinBean,
                                    resBean.data
                                ) {
                                    if (it == 1) {
                                        val intent = Intent(mContext, PlaneReserveActivity::class.java)
                                        // 低价因子
                                        intent.putExtra("low_price_reason", lowPriceReasonList)
                                        intent.putExtra("type", 0)
                                        intent.putExtra("start", startCity)
                                        intent.putExtra("return", returnCity)
                                        intent.putExtra("f1", flightBean)
                                        intent.putExtra("c1", cabinBean)
                                        intent.putExtra("a1", agreement)
                                        intent.putExtra(
                                            "s1",
                                            "${extractChinese(startCity)}-${extractChinese(returnCity)}"
                                        )
                                        intent.putExtra("price", resBean.data)
                                        intent.putExtra("set", homeSource)
                                        if (homeSource == 1) {
                                            intent.putExtra("examineId", mExamineId)
                                            intent.putExtra("examine", mExamineBean)
                                        } else if (homeSource == 2) {
                                            intent.putExtra("member", memberBean)
                                            intent.putExtra("member_list", memberListInfo)
                                        }
                                        intent.putExtra("personal", isPersonal)
                                        intent.putExtra("is_gov", isGov)

                                        startActivity(intent)
                                        finish()
                                    } else {//其他机票
                                        // Any callback value other than 1 returns RESULT_OK to the
                                        // activity that started this one and closes this screen.
                                        setResult(RESULT_OK)
                                        finish()
                                    }

                                }
                            }

                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }


    /*运价校验*/
    private fun planeVerifyPrice(
        cabinPriceBean: PlaneVerifyPriceRequestBean.CabinPriceBean,
        mFlightBean: FlightInfosBean
    ) {
        // The alternative-flight version of the price check. It sends the same single-entry "ADT"
        // request, and it takes "a1" and "c1" from the alternative's first cabin rather than from
        // the screen's fields.
        val cabinInfos = ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()
        cabinInfos.add(cabinPriceBean)

        val requestBean = PlaneVerifyPriceRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.type = "ADT"
        requestBean.cabin_price_infos = cabinInfos

        showLoadAnim()
        Retrofit.getRetrofit()!!.planeVerifyPrice(requestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<PlaneVerifyPriceResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneVerifyPriceResponse>?) {
                    hideLoad()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {// 验价成功
                            // 保存不合规因子
                            if (lowPriceReasonFlight != null && lowPriceReasonFlight!!.isNotEmpty()) {
                                // The reasons are handled before the price comparison, exactly as
                                // in the other overload. A non-empty reason is appended, and an
                                // empty or null one empties the list.
                                lowPriceReasonList?.add(lowPriceReasonFlight.orEmpty())
                            } else {
                                lowPriceReasonList = arrayListOf()
                            }

                            // Prices are compared as parsed doubles, with 0.0 for text that does
                            // not parse. For example, "620" and "620.0" count as equal.
                            val price = cabinPriceBean.price.toDoubleOrNull() ?: 0.00
                            val newprice = resBean.data?.price?.toDoubleOrNull() ?: 0.00

                            // The reserve screen takes "c1" as a CabinInfosBean, and the popup shows
                            // one, so one is built from the alternative's first cabin entry. Only the
                            // listed fields are copied, and discount is turned into a string.
                            val cabinInfo = CabinInfosBean()
                            cabinInfo.base_cabin = mFlightBean.cabin_infos[0].base_cabin
                            cabinInfo.cabin = mFlightBean.cabin_infos[0].cabin
                            cabinInfo.cabin_info_uuid =
                                mFlightBean.cabin_infos[0].cabin_info_uuid
                            cabinInfo.cabin_name = mFlightBean.cabin_infos[0].cabin_name
                            cabinInfo.discount = "${mFlightBean.cabin_infos[0].discount}"
                            cabinInfo.is_exceed = mFlightBean.cabin_infos[0].isIs_exceed
                            cabinInfo.num = mFlightBean.cabin_infos[0].num
                            cabinInfo.price = mFlightBean.cabin_infos[0].price
                            cabinInfo.source = mFlightBean.cabin_infos[0].source
                            cabinInfo.activity_list = mFlightBean.cabin_infos[0].activity_list
                            if (price == newprice) { //直接进入预定页
                                val intent = Intent(mContext, PlaneReserveActivity::class.java)
                                // 低价因子
                                intent.putExtra("low_price_reason", lowPriceReasonList)
                                intent.putExtra("type", 0)
                                intent.putExtra("start", startCity)
                                intent.putExtra("return", returnCity)
                                intent.putExtra("f1", mFlightBean)
                                intent.putExtra("c1", cabinInfo)
                                // The agreement flag sent is the alternative cabin's own flag, not
                                // the agreement extra this screen received.
                                intent.putExtra("a1", mFlightBean.cabin_infos[0].isIs_agreement)
                                intent.putExtra(
                                    "s1", "${extractChinese(startCity)}-${extractChinese(returnCity)}"
                                )
                                intent.putExtra("price", resBean.data)
                                intent.putExtra("set", homeSource)
                                if (homeSource == 1) {
                                    intent.putExtra("examineId", mExamineId)
                                    intent.putExtra("examine", mExamineBean)
                                } else if (homeSource == 2) {
                                    intent.putExtra("member", memberBean)
                                    intent.putExtra("member_list", memberListInfo)
                                }
                                intent.putExtra("personal", isPersonal)
                                intent.putExtra("is_gov", isGov)

                                startActivity(intent)
                                finish()
                            } else { //弹窗告知差价
                                // The popup is given the alternative's first cabin together with
                                // its verified price.
                                PopupWindowUtils.showPlaneVerifyPrice(
                                    mContext as Activity,
                                    _binding.logoIv,
                                    cabinInfo,
                                    resBean.data
                                ) {
                                    // A value of 1 books at the verified price. Any other value
                                    // returns RESULT_OK to the caller and closes this screen.
                                    if (it == 1) {
                                        val intent = Intent(mContext, PlaneReserveActivity::class.java)
                                        // 低价因子
                                        intent.putExtra("low_price_reason", lowPriceReasonList)
                                        intent.putExtra("type", 0)
                                        intent.putExtra("start", startCity)
                                        intent.putExtra("return", returnCity)
                                        intent.putExtra("f1", mFlightBean)
                                        intent.putExtra("c1", cabinInfo)
                                        intent.putExtra("a1", mFlightBean.cabin_infos[0].isIs_agreement)
                                        intent.putExtra(
                                            "s1",
                                            "${extractChinese(startCity)}-${extractChinese(returnCity)}"
                                        )
                                        intent.putExtra("price", resBean.data)
                                        intent.putExtra("set", homeSource)
                                        if (homeSource == 1) {
                                            intent.putExtra("examineId", mExamineId)
                                            intent.putExtra("examine", mExamineBean)
                                        } else if (homeSource == 2) {
                                            intent.putExtra("member", memberBean)
                                            intent.putExtra("member_list", memberListInfo)
                                        }
                                        intent.putExtra("personal", isPersonal)
                                        intent.putExtra("is_gov", isGov)

                                        startActivity(intent)
                                        finish()
                                    } else {//其他机票
                                        setResult(RESULT_OK)
                                        finish()
                                    }

                                }
                            }

                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    hideLoad()
                }
            })
    }

    // 转圈
    private fun showLoadAnim() {
        // Dims the whole screen with a half-transparent backdrop, shows the spinner block, hides
        // the search text and starts loadIv's frames. loadIv's drawable must be an
        // AnimationDrawable, or the cast fails.
        _binding.loadLayout.setBackgroundColor(
            ContextCompat.getColor(
                mContext, R.color.transparent_50
            )
        )
        _binding.loadLayout.visibility = View.VISIBLE
        _binding.animLayout.visibility = View.VISIBLE
        _binding.loadTv.visibility = View.GONE
        (_binding.loadIv.drawable as AnimationDrawable).start()
    }

    // 搜索
    private fun showLoadSearch() {
        // Keeps the backdrop transparent, hides the spinner block, shows the search text and
        // starts loadIv1's frames. That drawable must also be an AnimationDrawable.
        _binding.loadLayout.setBackgroundColor(
            ContextCompat.getColor(
                mContext, R.color.transparent
            )
        )
        _binding.loadLayout.visibility = View.VISIBLE
        _binding.animLayout.visibility = View.GONE
        _binding.loadTv.visibility = View.VISIBLE
        (_binding.loadIv1.drawable as AnimationDrawable).start()
    }

    /**
     * Both overlay styles share loadLayout, so hiding it ends either one. The frame animations are
     * not stopped here.
     */
    private fun hideLoad() {
        _binding.loadLayout.visibility = View.GONE
    }

    /**
     * Receives every String event posted on the EventBus, on the main thread.
     * "hotel_order_success" closes this screen, and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "hotel_order_success" -> finish()
            else -> {

            }
        }
    }

}
