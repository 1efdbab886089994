/*
 * Shows a connecting trip of two flights: the left list holds the first leg and the right list
 * holds the second, and each list is filtered from a plane search down to the flight number
 * carried in the "tran" extra. On start the screen searches the first leg and loads its cabins and
 * route notices, then searches the second leg and loads its cabins, feeding two PlaneDoubleAdapter
 * instances. Picking a cabin runs departure-time and transfer-time checks and a chain of
 * confirmation dialogs chosen by code-share status, cabin source and airline. Only then do
 * goOrderLeft or goOrderRight record the choice in the isFirst/isSecond flags and the flight,
 * cabin and price fields. Once both legs are held, the combined price is verified on the server,
 * and PlaneReserveActivity opens if the price matches the summed cabin prices or the user accepts
 * the difference. The adapters also trigger stop, rule/luggage, refund/baggage and flight-detail
 * lookups, which open fragments or other activities.
 */
package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.TransferFlight
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.request.PlaneChooseBean
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityFlightTranListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.flight.FlightShowNoticeFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Supplies its layout through getContentView and its setup through initView, both overridden from
 * NewBaseBindingActivity; every other method here is reached from listeners or network callbacks
 * set up in initView.
 */
class PlaneTranListActivity : NewBaseBindingActivity() {

    /**
     * Assigned only in getContentView; initView and every callback read it, so getContentView has
     * to run before them or the lateinit access throws.
     */
    private lateinit var _binding: ActivityFlightTranListBinding

    /**
     * Taken from the "set" extra, default 0; the value 2 switches on reading the member extras,
     * sending passenger ids with cabin requests and forwarding member data to the standards and
     * reserve screens.
     */
    private var homeSource = 0
    /**
     * From the "personal" extra; when true the travel-standards entry is hidden, and the value is
     * sent as is_private with cabin requests and forwarded to the reserve screen.
     */
    private var isPersonal = false
    /**
     * The connecting trip passed in as the "tran" extra; its first_flight_info and
     * second_flight_info give the routes, dates, flight numbers and city names used by both
     * searches, the header labels and the reserve intent.
     */
    private var mTranFlight: TransferFlight? = null

    /**
     * Notices from getNotice, kept so the notice text view can open PlaneNoticeActivity with the
     * full list later.
     */
    private var noticeBeans: ArrayList<FlightNoticeResponse>? = null
    /**
     * Read from the "member" extra only when homeSource is 2, and forwarded unchanged to
     * PlaneReserveActivity.
     */
    private var memberBean: ChooseMemberResponse? = null
    /**
     * Read from the "member_list" extra only when homeSource is 2; its memberBeans give the
     * passenger ids for cabin requests, and it is also passed to the standards and reserve
     * screens.
     */
    private var memberListInfo: MemberListInfo? = null
    /**
     * Left list adapter for the first leg; the right adapter below serves the second leg, and both
     * get the same listener set with a different target leg.
     */
    private var flightAdapterLeft: PlaneDoubleAdapter? = null
    private var flightAdapterRight: PlaneDoubleAdapter? = null

    /**
     * Set by searchFirst to the search result whose flight number matches the trip's first leg,
     * then replaced by goOrderLeft with the flight the user ordered; getFirstCabins reads its
     * flight_info_uuid.
     */
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    /**
     * Cabin chosen for the first leg; its source, uuid and agreement flags drive planeVerifyPrice,
     * requestVerify and the reserve intent.
     */
    private var firstCabinBean: CabinInfosBean? = null
    /**
     * Price of the chosen first-leg cabin, set by calcPrice and added to secondPrice for the total
     * label and for the comparison with the verified price.
     */
    private var firstPrice = 0.0
    /**
     * True once a first-leg cabin has been ordered; it gates the second-leg order, the bottom
     * button, the detail view and the adapter show types, and only clearFlight resets it.
     */
    private var isFirst = false
    /**
     * Counterparts of the first-leg fields for the second leg, filled by searchSecond and
     * goOrderRight.
     */
    private var secondFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    private var secondPrice = 0.0
    /**
     * True once a second-leg cabin has been ordered; goOrderLeft and clearFlight reset it.
     */
    private var isSecond = false
    /**
     * Summaries built by the detail link for PlaneDoubleShowActivity; each is rebuilt only while
     * its leg is selected.
     */
    private var firstBean: PlaneChooseBean? = null
    private var secondBean: PlaneChooseBean? = null
    /**
     * Time strings copied from the ordered flights by the order listeners, so that the bottom
     * button and onActivityResult can redo the departure and transfer checks without the flight
     * beans.
     */
    private var firstFlightDptTime = ""
    private var firstFlightArriveTime = ""
    private var twoFlightDptTime = ""
    /**
     * From the "is_gov" extra; sent as is_procurement with searches and cabin requests, handed to
     * both adapters and forwarded to the reserve screen.
     */
    private var isGov: Boolean = false

    /**
     * Reads each extra only if present, so missing keys keep the field defaults (0, false, null).
     */
    private fun getIntentData() {
        if (intent.hasExtra("tran")) {
            mTranFlight = intent.getSerializableExtra("tran") as TransferFlight?
        }
        if (intent.hasExtra("personal")) {
            isPersonal = intent.getBooleanExtra("personal", false)
        }
        if (intent.hasExtra("set")) {
            homeSource = intent.getIntExtra("set", 0)
        }
        // Depends on "set" having been read just above, so the member extras are only looked at
        // for homeSource 2.
        if (2 == homeSource) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
        }
        if (intent.hasExtra("is_gov")) {
            this.isGov = intent.getBooleanExtra("is_gov", false)
        }
    }

    /**
     * Creates the binding that the base class shows and that initView relies on.
     */
    override fun getContentView(): View {
        _binding = ActivityFlightTranListBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Wires the header, both adapters and every click listener, then starts the first search;
     * getIntentData must come first because everything below reads the trip and flags it fills.
     */
    override fun initView() {
        getIntentData()
        _binding.backIv.setOnClickListener {
            finish()
        }
        // Hidden for personal trips; otherwise hidden only when the common base data marks travel
        // standards as "0", so missing base data leaves it visible.
        _binding.standardTv.visibility = if (!isPersonal) {
            if ("0" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
        // Opens the travel-standards page and passes the member list along only for homeSource 2.
        _binding.standardTv.setOnClickListener {
            val intent = Intent(mContext, PlaneStandardActivity::class.java)
            intent.putExtra("set", homeSource)
            if (2 == homeSource) {
                intent.putExtra(
                    "member",
                    memberListInfo
                )
            }
            startActivity(intent)
        }

        // Any failure here, such as a missing trip, a null time or a date that does not parse, is
        // printed and leaves both date labels unset without stopping the rest of setup.
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // dpt_time is split on a space, and the part before it is expected in "yyyy-MM-dd"
            // form; it is parsed only to get the weekday name through DateUtils.formatDate with
            // "E".
            val date_s =
                sdf.parse(mTranFlight?.first_flight_info?.dpt_time?.split(" ".toRegex())?.toTypedArray()!![0])
            val week_s = DateUtils.formatDate("E", date_s)
            val sdf1 = SimpleDateFormat("yyyy-MM-dd")
            val date_f =
                sdf1.parse(mTranFlight?.second_flight_info?.dpt_time?.split(" ".toRegex())?.toTypedArray()!![0])
            val week_f = DateUtils.formatDate("E", date_f)
            // substring(5) drops the "yyyy-" part, so a date part shaped "yyyy-MM-dd" shows as
            // "MM-dd", then "\r" and the weekday name.
            _binding.dateLeft.text =
                mTranFlight?.first_flight_info?.dpt_time?.split(" ".toRegex())?.toTypedArray()!![0].substring(
                    5
                ) + "\r" + week_s
            _binding.dateRight.text =
                mTranFlight?.second_flight_info?.dpt_time?.split(" ".toRegex())?.toTypedArray()!![0].substring(
                    5
                ) + "\r" + week_f
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Shows the time part after the space in the departure and arrival strings, joined by "-",
        // for example "08:30-10:45".
        _binding.chooseTimeLeft.text =
            mTranFlight?.first_flight_info?.dpt_time?.split(" ".toRegex())
                ?.toTypedArray()?.get(1) + "-" + mTranFlight?.first_flight_info?.arr_time?.split(" ".toRegex())
                ?.toTypedArray()?.get(1)
        _binding.chooseFlightLeft.text =
            mTranFlight?.first_flight_info?.airline_name + "\r" + mTranFlight?.first_flight_info?.flight_no
        _binding.chooseTimeRight.text =
            mTranFlight?.second_flight_info?.dpt_time?.split(" ".toRegex())
                ?.toTypedArray()?.get(1) + "-" + mTranFlight?.second_flight_info?.arr_time?.split(" ".toRegex())
                ?.toTypedArray()?.get(1)
        _binding.chooseFlightRight.text =
            mTranFlight?.second_flight_info?.airline_name + "\r" + mTranFlight?.second_flight_info?.flight_no
        // Both adapters are built the same way; only the show type set later tells the right one
        // apart.
        flightAdapterLeft = PlaneDoubleAdapter(mContext, "", isGov)
        // Selecting an item reloads first-leg cabins for firstFlightBean, the flight found by the
        // search or last ordered, not for the clicked item itself.
        flightAdapterLeft?.setOnItemClickListener {
            getFirstCabins()
        }
        _binding.lvLeft.adapter = flightAdapterLeft
        flightAdapterRight = PlaneDoubleAdapter(mContext, "", isGov)
        // The right list starts in show type 2, the same value onScrolledToTop gives it while a
        // second leg is selected.
        flightAdapterRight?.setShowType(2)
        flightAdapterRight?.setOnItemClickListener {
            getSecondCabins()
        }
        _binding.lvRight.adapter = flightAdapterRight
        // Starts the chain searchFirst, then getFirstCabins and getNotice, then searchSecond, then
        // getSecondCabins.
        searchFirst()
        // The two lists share one horizontal scroll view; the listener switches each adapter's
        // show type depending on which end is reached and whether that leg is selected.
        _binding.hsv.setScrollViewListener(object : MyHorizontalScrollView.ScrollViewListener {
            // At the left end the left list gets 0 when its leg is chosen and 4 when not; the
            // right list gets 2 or 6 on the same rule.
            override fun onScrolledToTop() {
                if (isFirst) {
                    flightAdapterLeft?.setShowType(0)
                } else {
                    flightAdapterLeft?.setShowType(4)
                }
                if (isSecond) {
                    flightAdapterRight?.setShowType(2)
                } else {
                    flightAdapterRight?.setShowType(6)
                }
            }

            override fun onScrollChanged(
                scrollView: MyHorizontalScrollView,
                x: Int,
                y: Int,
                oldx: Int,
                oldy: Int
            ) {
                // scrolled to the right edge
                if (scrollView.scrollX + scrollView.width == _binding.hsv.getChildAt(0).measuredWidth) {
                    if (isFirst) {
                        flightAdapterLeft?.setShowType(1)
                    } else {
                        flightAdapterLeft?.setShowType(5)
                    }
                    if (isSecond) {
                        flightAdapterRight?.setShowType(0)
                    } else {
                        flightAdapterRight?.setShowType(4)
                    }
                }
            }
        })
        // Ordering a first-leg cabin: the current time is formatted like the flight times so
        // DateUtils.getDistanceSeconds can compare the two strings.
        flightAdapterLeft?.setOnOrderClickListener { flightBean, cabinBean, agreement ->
            val currentTime = DateUtils.timeStampToDate(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm"
            )
            // Stored before any check, so the bottom button and the second-leg transfer check use
            // these times even if a dialog below is cancelled.
            firstFlightArriveTime = flightBean.arr_time
            firstFlightDptTime = flightBean.dpt_time
            // Below one hour to departure booking is refused by closeDialog; from one to two hours
            // a warning must be confirmed; beyond that it proceeds. For example, 90 minutes is
            // 5400 seconds, which falls in the warning band, and exactly 3600 or 7200 seconds also
            // gets the warning.
            if (DateUtils.getDistanceSeconds(
                    currentTime,
                    flightBean.dpt_time
                ) < 3600L
            ) {
                closeDialog()
            } else if (DateUtils.getDistanceSeconds(
                    currentTime,
                    flightBean.dpt_time
                ) <= 7200L
            ) {
                CommonDialogFragment.Builder()
                    .message("本航班已临近起飞时间，购票前请先到值机柜台确认出票后仍有时间值机（支付成功后需5分钟完成出票）若无法正常登机，退改损失需自行承担。")
                    .setPositiveButton("继续预订") {
                        // Confirming the near-departure warning continues into the same judge
                        // chain as an order far from departure.
                        gotoFirstJudge(flightBean!!, cabinBean!!, agreement)
                    }
                    .setNegativeButton("取消") {
                    }
                    .build().show(supportFragmentManager, "")
            } else {
                gotoFirstJudge(flightBean!!, cabinBean!!, agreement)
            }
        }
        // Ordering a second-leg cabin is refused until a first leg is chosen, and the list then
        // scrolls back to the first leg.
        flightAdapterRight?.setOnOrderClickListener { flightBean, cabinBean, agreement ->
            if (!isFirst) {
                ToastUtil.showShort("请先选择第一程航班")
                _binding.hsv.fullScroll(View.FOCUS_LEFT)
            } else {
                twoFlightDptTime = flightBean.dpt_time
                // Transfer time runs from the first leg's stored arrival to this flight's
                // departure; 90 minutes or less (5400 seconds, boundary included) is refused with
                // a tap-to-call prompt and no way to continue.
                if (DateUtils.getDistanceSeconds(firstFlightArriveTime, flightBean.dpt_time
                    ) <= 5400L
                ) {
                    val cb = CommonDialogFragment.Builder()
                        .simpleTextMessage(
                            SimpleText.from("由于联程中转时间小于90分钟，如需预订，请联系客服${Global.Common.SERVICE_TEL_PHONE}")
                                .all(Global.Common.SERVICE_TEL_PHONE)
                                .textColor(R.color.color_208cff)
                        )
                        .setTextOnclick {
                            AppUtil.callPhone(this@PlaneTranListActivity, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setPositiveButton(getString(R.string.i_know)) {
                        }
                        .build()
                    cb.show(supportFragmentManager, "")
                } else {
                    // A transfer between 90 minutes and two hours asks for confirmation; for
                    // example, 100 minutes is 6000 seconds, which triggers this warning, while
                    // exactly 7200 seconds goes straight to gotoTwoJudge.
                    if (DateUtils.getDistanceSeconds(
                            firstFlightArriveTime,
                            flightBean.dpt_time
                        ) < 7200L
                    ) {
                        CommonDialogFragment.Builder()
                            .simpleTextMessage(
                                SimpleText.from("航班中转换乘时间不足2小时，请注意时间安排")
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.color_208cff)
                            )
                            .setTextOnclick {
                                AppUtil.callPhone(this@PlaneTranListActivity, Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton("继续预订") {
                                gotoTwoJudge(flightBean!!, cabinBean!!, agreement)
                            }
                            .setNegativeButton("取消") {
                            }
                            .build()
                            .show(supportFragmentManager, "")
                    } else {
                        gotoTwoJudge(flightBean!!, cabinBean!!, agreement)
                    }
                }
            }
        }
        // Both lists fetch stop information the same way; the non-null assertions mean the adapter
        // must pass a flight number and a date.
        flightAdapterLeft?.setOnStopClickListener { flt_no, dpt_date ->
            getPlaneStop(flt_no!!, dpt_date!!)
        }
        flightAdapterRight?.setOnStopClickListener { flt_no, dpt_date ->
            getPlaneStop(flt_no!!, dpt_date!!)
        }
        // A cabin with an optimization_list_label shows the refund and baggage sheet for its cabin
        // uuid; any other cabin loads fare rules and then luggage through getPlaneRule.
        flightAdapterLeft?.setOnRuleClickListener { flightBean, cabinBean ->
            if (!TextUtils.isEmpty(cabinBean?.optimization_list_label)) {
                optimization("", cabinBean!!.cabin_info_uuid ?: "")
            } else {
                getPlaneRule(flightBean!!, cabinBean!!)
            }
        }
        flightAdapterRight?.setOnRuleClickListener { flightBean, cabinBean ->
            if (!TextUtils.isEmpty(cabinBean?.optimization_list_label)) {
                optimization("", cabinBean!!.cabin_info_uuid ?: "")
            } else {
                getPlaneRule(flightBean!!, cabinBean!!)
            }
        }
        // The flight-detail link looks up the flight by number and date and opens the first match
        // in PlaneDetailActivity.
        flightAdapterLeft?.setOnDetailClickListener { flt_no, dpt_date ->
            searchFlight(flt_no!!, dpt_date!!)
        }
        flightAdapterRight?.setOnDetailClickListener { flt_no, dpt_date ->
            searchFlight(flt_no!!, dpt_date!!)
        }
        // The bottom button asks for whichever leg is missing and scrolls to it; with both legs
        // chosen it reruns the checks on the stored times before verifying the price.
        _binding.btn.setOnClickListener {
            if (!isFirst) {
                ToastUtil.showShort("请选择第一程航班")
                _binding.hsv.fullScroll(View.FOCUS_LEFT)
            } else if (!isSecond) {
                ToastUtil.showShort("请选择第二程航班")
                _binding.hsv.fullScroll(View.FOCUS_RIGHT)
            } else {
                val currentTimeBtn = DateUtils.timeStampToDate(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm"
                )
                // Under one hour to the first departure is blocked; up to two hours shows the
                // warning whose confirmation goes straight to planeVerifyPrice, and on that path
                // the transfer-time checks below are skipped.
                if (DateUtils.getDistanceSeconds(
                        currentTimeBtn,
                        firstFlightDptTime
                    ) < 3600L
                ) {
                    closeDialog()
                } else if (DateUtils.getDistanceSeconds(
                        currentTimeBtn,
                        firstFlightDptTime
                    ) <= 7200L
                ) {
                    CommonDialogFragment.Builder()
                        .message("本航班已临近起飞时间，购票前请先到值机柜台确认出票后仍有时间值机（支付成功后需5分钟完成出票）若无法正常登机，退改损失需自行承担。")
                        .setPositiveButton("继续预订") {
                            planeVerifyPrice()
                        }
                        .setNegativeButton("取消") {
                        }
                        .build().show(supportFragmentManager, "")
                } else {
                    // With departure more than two hours away, the transfer gap is checked with
                    // the same 90-minute block and two-hour warning as the second-leg order
                    // listener.
                    if (DateUtils.getDistanceSeconds(
                            firstFlightArriveTime,
                            twoFlightDptTime
                        ) <= 5400L
                    ) {
                        val cb = CommonDialogFragment.Builder()
                            .simpleTextMessage(
                                SimpleText.from("由于联程中转时间小于90分钟，如需预订，请联系客服${Global.Common.SERVICE_TEL_PHONE}")
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.color_208cff)
                            )
                            .setTextOnclick {
                                AppUtil.callPhone(this@PlaneTranListActivity, Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton(getString(R.string.i_know)) {
                            }
                            .build()
                        cb.show(supportFragmentManager, "")
                    } else {
                        if (DateUtils.getDistanceSeconds(
                                firstFlightArriveTime,
                                twoFlightDptTime
                            ) < 7200L
                        ) {
                            CommonDialogFragment.Builder()
                                .simpleTextMessage(
                                    SimpleText.from("航班中转换乘时间不足2小时，请注意时间安排")
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.color_208cff)
                                )
                                .setTextOnclick {
                                    AppUtil.callPhone(this@PlaneTranListActivity, Global.Common.SERVICE_TEL_PHONE)
                                }
                                .setPositiveButton("继续预订") {
                                    planeVerifyPrice()
                                }
                                .setNegativeButton("取消") {
                                }
                                .build()
                                .show(supportFragmentManager, "")
                        } else {
                            planeVerifyPrice()
                        }
                    }
                }
            }
        }
        // Builds a PlaneChooseBean for each selected leg and opens PlaneDoubleShowActivity with
        // request code 0; onActivityResult handles its RESULT_OK as a booking attempt.
        _binding.detailTvS.setOnClickListener {
            if (isFirst) {
                val bean = PlaneChooseBean()
                bean.flight_no = firstFlightBean?.flight_no ?: ""
                bean.dpt_airport = firstFlightBean?.dpt_airport ?: ""
                bean.arr_airport = firstFlightBean?.arr_airport ?: ""
                bean.cabin = firstCabinBean?.cabin ?: ""
                bean.dpt_time = firstFlightBean?.dpt_time ?: ""
                bean.price = firstCabinBean?.price ?: ""
                // The airport and fuel tax fields get fixed values here instead of values from the
                // response.
                bean.airport_tax = "50"
                bean.fuel_tax = "0"
                bean.cabin_info_uuid = firstCabinBean?.cabin_info_uuid ?: ""
                bean.source = firstCabinBean?.source ?: ""
                // The shared flight number is copied only for code-share flights, so other flights
                // keep the bean's default.
                if (firstFlightBean?.isIs_code_share == true) {
                    bean.share_flight_no = firstFlightBean?.share_flight_no ?: ""
                }
                bean.airline = firstFlightBean?.airline ?: ""
                bean.airline_name = firstFlightBean?.airline_name ?: ""
                bean.arr_time = firstFlightBean?.arr_time ?: ""
                bean.dpt_airport_name = firstFlightBean?.dpt_airport_name ?: ""
                bean.arr_airport_name = firstFlightBean?.arr_airport_name ?: ""
                bean.dpt_t = firstFlightBean?.dpt_terminal ?: ""
                bean.arr_t = firstFlightBean?.arr_terminal ?: ""
                val isFood = if (firstFlightBean?.isIs_food == true) "有餐食" else "无餐食"
                // info joins plane type and size, the meal label and the cabin name with "|".
                bean.info = "${firstFlightBean?.plane_type ?: ""}${firstFlightBean?.plane_size}|${isFood}|${firstCabinBean?.cabin_name}"
                bean.discount = firstCabinBean?.discount ?: ""
                firstBean = bean
            }
            if (isSecond) {
                val bean = PlaneChooseBean()
                bean.flight_no = secondFlightBean?.flight_no ?: ""
                bean.dpt_airport = secondFlightBean?.dpt_airport ?: ""
                bean.arr_airport = secondFlightBean?.arr_airport ?: ""
                bean.cabin = secondCabinBean?.cabin ?: ""
                bean.dpt_time = secondFlightBean?.dpt_time ?: ""
                bean.price = secondCabinBean?.price ?: ""
                bean.airport_tax = "50"
                bean.fuel_tax = "0"
                bean.cabin_info_uuid = secondCabinBean?.cabin_info_uuid ?: ""
                bean.source = secondCabinBean?.source ?: ""
                if (secondFlightBean?.isIs_code_share == true) {
                    bean.share_flight_no = secondFlightBean?.share_flight_no ?: ""
                }
                bean.airline = secondFlightBean?.airline ?: ""
                bean.airline_name = secondFlightBean?.airline_name ?: ""
                bean.arr_time = secondFlightBean?.arr_time ?: ""
                bean.dpt_airport_name = secondFlightBean?.dpt_airport_name ?: ""
                bean.arr_airport_name = secondFlightBean?.arr_airport_name ?: ""
                bean.dpt_t = secondFlightBean?.dpt_terminal ?: ""
                bean.arr_t = secondFlightBean?.arr_terminal ?: ""
                val isFood = if (secondFlightBean?.isIs_food == true) "有餐食" else "无餐食"
                bean.info = "${secondFlightBean?.plane_type ?: ""}${secondFlightBean?.plane_size}|${isFood}|${secondCabinBean?.cabin_name}"
                // Matches the first leg's discount ?: "" fallback: a missing cabin or a null
                // discount gives an empty string.
                if (secondCabinBean != null) {
                    if (secondCabinBean!!.discount != null) {
                        bean.discount = secondCabinBean!!.discount
                    } else {
                        bean.discount = ""
                    }
                } else {
                    bean.discount = ""
                }
                secondBean = bean
            }
            val intent = Intent(this@PlaneTranListActivity, PlaneDoubleShowActivity::class.java)
            intent.putExtra("type", 2)
            // Each leg is attached only when selected, so a summary left over from an earlier
            // selection is not sent.
            if (isFirst) {
                intent.putExtra("first", firstBean)
            }
            if (isSecond) {
                intent.putExtra("second", secondBean)
            }
            startActivityForResult(intent,0)
        }
    }

    /**
     * Routes a second-leg order through the same dialog chain as gotoFirstJudge, passing flight 1
     * so that the final step is goOrderRight.
     */
    private fun gotoTwoJudge(
        flightBean: PlaneSearchResponse.FlightInfosBean,
        cabinBean: CabinInfosBean,
        agreement: Boolean
    ) {
        val goDirect = cabinBean.num == "A"
        if (flightBean.isIs_code_share) {
            shareDialog(flightBean, cabinBean, agreement, 1)
        } else {
            // Cabin sources "1", "3" and "4" get a confirmation dialog before ordering; for those,
            // airline "AQ" uses aq9CDialog and never reaches the product-type checks in
            // source134Dialog.
            if ("1" == cabinBean.source || "3" == cabinBean.source || "4" == cabinBean.source) {
                if ("AQ" == flightBean.airline) {
                    aq9CDialog(flightBean, cabinBean, agreement, 1)
                } else {
                    source134Dialog(flightBean, cabinBean, agreement, 1)
                }
            } else {
                goOrderRight(flightBean, cabinBean, agreement)
            }
        }
    }

    /**
     * Decides which confirmations a first-leg order needs. Code share comes first and runs the
     * source checks only after it is confirmed; for example, a non-shared cabin with source "3" on
     * airline "AQ" goes to aq9CDialog and then to goOrderLeft, while a cabin with source "2" goes
     * directly to goOrderLeft.
     */
    private fun gotoFirstJudge(
        flightBean: PlaneSearchResponse.FlightInfosBean,
        cabinBean: CabinInfosBean,
        agreement: Boolean
    ) {
        val goDirect = cabinBean.num == "A"
        if (flightBean.isIs_code_share) {
            shareDialog(flightBean, cabinBean, agreement, 0)
        } else {
            if ("1" == cabinBean.source || "3" == cabinBean.source || "4" == cabinBean.source) {
                if ("AQ" == flightBean.airline) {
                    aq9CDialog(flightBean, cabinBean, agreement, 0)
                } else {
                    source134Dialog(flightBean, cabinBean, agreement, 0)
                }
            } else {
                goOrderLeft(flightBean, cabinBean, agreement)
            }
        }
    }

    /**
     * Searches the first leg's route and date and keeps only entries with the trip's first flight
     * number. isNotice defaults to true; re-searches after a failed price check pass false so the
     * notice popup is not shown again.
     */
    private fun searchFirst(isNotice: Boolean? = true) {
        showProDialog()
        val bean = PlaneSearchRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.flight_type = "01"
        bean.dpt_city = mTranFlight?.first_flight_info?.dpt_airport
        bean.arr_city = mTranFlight?.first_flight_info?.arr_airport
        // Sends only the date part of dpt_time, the text before the first space.
        bean.dpt_date = mTranFlight?.first_flight_info?.dpt_time?.split(" ".toRegex())
            ?.toTypedArray()?.get(0)
        bean.is_procurement = isGov
        Retrofit.getRetrofit()!!
            .planeSearch(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneSearchResponse?>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneSearchResponse?>?) {
                    // On a non-success code the progress dialog is dismissed and the message
                    // toasted, and the second leg is not searched.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (resBean?.data != null && resBean.data?.flight_infos != null) {
                            // Keeps the first entry whose flight number matches; if none matches,
                            // firstFlightBean keeps its earlier value, and cabins are requested
                            // only when that value is non-null.
                            for (flightBean in resBean.data?.flight_infos!!) {
                                if (flightBean.flight_no == mTranFlight?.first_flight_info?.flight_no) {
                                    firstFlightBean = flightBean
                                    break
                                }
                            }
                            if (null != firstFlightBean) {
                                getFirstCabins()
                            }
                            // Notices are requested for the airports of the first result overall,
                            // not of the matched flight.
                            if (isNotice == true && resBean.data!!.flight_infos != null && resBean.data!!.flight_infos!!.size > 0) {
                                getNotice(resBean.data!!.flight_infos!![0].dpt_airport ?: "",
                                    resBean.data!!.flight_infos!![0].arr_airport ?: ""
                                )
                            }
                        }
                        // The adapter receives only matching flights, which may be an empty list,
                        // or null when the response has no flight list.
                        if (null != flightAdapterLeft) {
                            var tempList: ArrayList<PlaneSearchResponse.FlightInfosBean>? = null
                            if (null != resBean?.data && resBean.data?.flight_infos != null) {
                                tempList = ArrayList<PlaneSearchResponse.FlightInfosBean>()
                                for (f in resBean.data?.flight_infos!!) {
                                    if (f.flight_no == mTranFlight?.first_flight_info?.flight_no) {
                                        tempList.add(f)
                                    }
                                }
                            }
                            flightAdapterLeft?.setData(tempList)
                        }
                        // Runs only after a successful first search, so the two lists fill in
                        // order.
                        searchSecond()
                    } else {
                        dismissProDialog()
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Searches the second leg the same way, but matches flights and requests cabins before looking
     * at the return code.
     */
    private fun searchSecond() {
        showProDialog()
        val bean = PlaneSearchRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.flight_type = "01"
        bean.dpt_city = mTranFlight?.second_flight_info?.dpt_airport
        bean.arr_city = mTranFlight?.second_flight_info?.arr_airport
        bean.dpt_date = mTranFlight?.second_flight_info?.dpt_time?.split(" ".toRegex())
            ?.toTypedArray()?.get(0)
        bean.is_procurement = isGov
        Retrofit.getRetrofit()!!
            .planeSearch(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneSearchResponse?>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneSearchResponse?>?) {
                    // Every entry is checked against the trip's second flight number; cabins load
                    // only if secondFlightBean ends up non-null.
                    if (null != resBean?.data && resBean.data?.flight_infos != null) {
                        for (flightBean in resBean.data!!.flight_infos!!) {
                            if (flightBean.flight_no == mTranFlight?.second_flight_info?.flight_no) {
                                secondFlightBean = flightBean
                            }
                        }
                        if (null != secondFlightBean) {
                            getSecondCabins()
                        }
                    }
                    // Only a success code updates the right list; otherwise the progress dialog is
                    // dismissed and the server message toasted.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (null != flightAdapterRight) {
                            var tempList: ArrayList<PlaneSearchResponse.FlightInfosBean>? = null
                            if (null != resBean?.data && resBean?.data?.flight_infos != null) {
                                tempList = ArrayList<PlaneSearchResponse.FlightInfosBean>()
                                for (f in resBean.data?.flight_infos!!) {
                                    if (f.flight_no == mTranFlight?.second_flight_info?.flight_no) {
                                        tempList.add(f)
                                    }
                                }
                            }
                            flightAdapterRight?.setData(tempList)
                        }
                    } else {
                        dismissProDialog()
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Requests cabins for firstFlightBean and shows them under the left list, with the progress
     * dialog dismissed as soon as any response arrives.
     */
    private fun getFirstCabins() {
        showProDialog()
        val bean = PlaneTicketRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.flight_info_uuid = firstFlightBean?.flight_info_uuid
        // Passenger ids are sent only for homeSource 2 with a non-null member list, one id per
        // member in list order.
        if (homeSource == 2) {
            if (null != memberListInfo?.memberBeans) {
                val memberIds: ArrayList<String> = ArrayList<String>()
                for (member in memberListInfo?.memberBeans!!) {
                    memberIds.add(member.memberId)
                }
                bean.passenger_member_ids = memberIds
            }
        }
        bean.is_private = isPersonal
        // is_more_way is always true for both legs on this screen.
        bean.is_more_way = true
        bean.is_procurement = isGov
        Retrofit.getRetrofit()!!
            .planeSearchTicket(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // Only a present but empty cabin list is reported as having no seats; a
                        // missing list or missing data still goes to the adapter, as null.
                        if (resBean?.data != null && (resBean?.data as PlaneCabinResponse?)?.cabin_infos != null && (resBean?.data as PlaneCabinResponse?)?.cabin_infos?.size == 0) {
                            ToastUtil.showLong("此航班无可售舱位")
                        } else {
                            if (flightAdapterLeft != null) {
                                // The second argument is always 0 for both legs.
                                flightAdapterLeft?.setSubDate(if ((resBean?.data as PlaneCabinResponse?) != null) resBean?.data?.cabin_infos else null, 0)
                            }
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Same request as getFirstCabins for secondFlightBean, with results going to the right list.
     */
    private fun getSecondCabins() {
        showProDialog()
        val bean = PlaneTicketRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.flight_info_uuid = secondFlightBean?.flight_info_uuid
        if (homeSource == 2) {
            if (null != memberListInfo?.memberBeans) {
                val memberIds: ArrayList<String> = ArrayList<String>()
                for (member in memberListInfo?.memberBeans!!) {
                    memberIds.add(member.memberId)
                }
                bean.passenger_member_ids = memberIds
            }
        }
        bean.is_private = isPersonal
        bean.is_more_way = true
        bean.is_procurement = isGov
        Retrofit.getRetrofit()!!
            .planeSearchTicket(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (resBean?.data != null && (resBean?.data as PlaneCabinResponse?)?.cabin_infos != null && (resBean.data as PlaneCabinResponse?)?.cabin_infos?.size == 0) {
                            ToastUtil.showLong("此航班无可售舱位")
                        } else {
                            if (flightAdapterRight != null) {
                                flightAdapterRight?.setSubDate(if ((resBean?.data as PlaneCabinResponse?) != null) resBean?.data?.cabin_infos else null, 0)
                            }
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Loads route notices and shows the first one both in the notice bar and as a popup fragment;
     * failures are silently ignored.
     */
    private fun getNotice(dpt: String, arr: String) {
        Retrofit.getRetrofit()!!
            .getFlightNotice(dpt, arr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<FlightNoticeResponse>>() {
                override fun onSuccess(resBean: BaseResponse<out ArrayList<FlightNoticeResponse>>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if ((resBean?.data?.size ?: 0) > 0) {
                            noticeBeans = resBean?.data
                            // Joins the first notice's title and text after removing the <HL> and
                            // </HL> tags and the line breaks, prefixed with a bullet.
                            _binding.noticeTv.text = "• ${noticeBeans?.get(0)?.message_title}${
                                noticeBeans?.get(0)?.message_context?.replace(
                                    "<HL>", ""
                                )?.replace("</HL>", "")?.replace("\n", "")
                            }"
                            if (null != resBean?.data && (resBean?.data?.size ?: 0) > 0) {
                                // message_level 1 colours the notice text; any other level keeps
                                // the layout's colour.
                                if (resBean?.data?.get(0)?.message_level == 1) {
                                    _binding.noticeTv.setTextColor(
                                        ContextCompat.getColor(
                                            mContext, R.color.color_e65733
                                        )
                                    )
                                }
                            }
                            _binding.noticeTv.visibility = View.VISIBLE
                            _binding.noticeTv.setOnClickListener {
                                val intent = Intent(mContext, PlaneNoticeActivity::class.java)
                                intent.putExtra("data", noticeBeans)
                                startActivity(intent)
                            }
                            // Any exception from building or showing the popup is printed and
                            // ignored, so the notice bar still stays visible.
                            try {
                                val fragment = FlightShowNoticeFragment.newInstance(noticeBeans!!)
                                fragment.show(supportFragmentManager, "")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * Blocks a booking too close to departure: the message highlights the service phone number,
     * tapping the text calls it, and the only button just closes the dialog.
     */
    private fun closeDialog() {
        CommonDialogFragment.Builder()
            .simpleTextMessage(
                SimpleText.from("本航班已临近起飞时间，如需预订请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                    .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
            )
            .setTextOnclick {
                AppUtil.callPhone(
                    mContext,
                    Global.Common.SERVICE_TEL_PHONE
                )
            }
            .setPositiveButton(getString(R.string.i_know)) {
            }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Warns about a code-share flight; confirming runs the same source and airline routing as the
     * judge methods. flight 0 ends in goOrderLeft and any other value in goOrderRight.
     */
    private fun shareDialog(
        flightBean: PlaneSearchResponse.FlightInfosBean,
        cabinBean: CabinInfosBean,
        agreement: Boolean,
        flight: Int
    ) {
        CommonDialogFragment.Builder()
            .header("共享航班提示")
            .message("此航班为共享航班，如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
            .setPositiveButton("继续预订") {
                if ("1" == cabinBean.source || "3" == cabinBean.source || "4" == cabinBean.source) {
                    if ("AQ" == flightBean.airline) {
                        aq9CDialog(flightBean, cabinBean, agreement, flight)
                    } else {
                        source134Dialog(flightBean, cabinBean, agreement, flight)
                    }
                } else {
                    if (flight == 0) {
                        goOrderLeft(flightBean, cabinBean, agreement)
                    } else {
                        goOrderRight(flightBean, cabinBean, agreement)
                    }
                }
            }
            .setNegativeButton(getString(R.string.cancel)) {
            }
            .build().show(supportFragmentManager, "")
    }

    /**
     * Shown for sources "1", "3" and "4" on airlines other than "AQ"; after confirmation, source
     * "4" with product type "PRO_N" goes through aqMemberDialog, "PRO_Y" through a dialog with a
     * booking-terms link, and everything else orders directly.
     */
    private fun source134Dialog(
        flightBean: PlaneSearchResponse.FlightInfosBean,
        cabinBean: CabinInfosBean,
        agreement: Boolean,
        flight: Int
    ) {
        CommonDialogFragment.Builder()
            .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
            .setPositiveButton("继续预订") {
                if ("4" == cabinBean.source && "PRO_N" == cabinBean.product_type) {
                    aqMemberDialog(flightBean, cabinBean, agreement, flight)
                } else if ("4" == cabinBean.source && "PRO_Y" == cabinBean.product_type) {
                    // Not cancelable, so only its buttons close it; tapping the highlighted title
                    // opens the terms page in CommonWebViewActivity under BaseHostUrl without
                    // closing the dialog.
                    CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .header("温馨提示")
                        .simpleTextMessage(
                            SimpleText.from(getString(R.string.green_9c_excellent_dialog_message) + Global.Common.SERVICE_TEL_PHONE)
                                .all("《春秋“优选飞”预订须知》").textColor(R.color.color_208cff)
                        )
                        .setTextOnclick {
                            startActivity(
                                Intent(
                                    this@PlaneTranListActivity,
                                    CommonWebViewActivity::class.java
                                )
                                    .putExtra(
                                        "url",
                                        Global.Common.BaseHostUrl + "sdk_flight/#/staticH5yxf"
                                    )
                                    .putExtra("title", "《春秋“优选飞”预订须知》")
                            )
                        }
                        .setPositiveButton("继续预订") {
                            if (flight == 0) {
                                goOrderLeft(flightBean, cabinBean, agreement)
                            } else {
                                goOrderRight(flightBean, cabinBean, agreement)
                            }
                        }
                        .setNegativeButton("取消预订") {
                        }
                        .build().show(supportFragmentManager, "")
                } else {
                    if (flight == 0) {
                        goOrderLeft(flightBean, cabinBean, agreement)
                    } else {
                        goOrderRight(flightBean, cabinBean, agreement)
                    }
                }
            }
            .setNegativeButton(getString(R.string.cancel)) {
            }
            .build().show(supportFragmentManager, "")
    }

    /**
     * Non-cancelable confirmation whose header and message come from string resources; confirming
     * orders the leg chosen by flight.
     */
    private fun aqMemberDialog(
        flightBean: PlaneSearchResponse.FlightInfosBean,
        cabinBean: CabinInfosBean,
        agreement: Boolean,
        flight: Int
    ) {
        CommonDialogFragment.Builder()
            .setCancelable(false)
            .header(getString(R.string.green_dialog_header))
            .message(getString(R.string.green_dialog_message))
            .setPositiveButton("继续预订") {
                if (flight == 0) {
                    goOrderLeft(flightBean, cabinBean, agreement)
                } else {
                    goOrderRight(flightBean, cabinBean, agreement)
                }
            }
            .setNegativeButton(getString(R.string.cancel)) {
            }
            .build().show(supportFragmentManager, "")
    }

    /**
     * Confirmation whose second sentence, the key substring, is coloured inside the full text;
     * confirming orders the leg given by flight.
     */
    private fun aq9CDialog(
        flightBean: PlaneSearchResponse.FlightInfosBean,
        cabinBean: CabinInfosBean,
        agreement: Boolean,
        flight: Int
    ) {
        val text = "根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。"
        val key = "行程单需自行在机场打印"
        CommonDialogFragment.Builder()
            .simpleTextMessage(
                SimpleText.from(text).all(key).textColor(R.color.color_ef6e33)
            )
            .setPositiveButton("继续预订") {
                if (flight == 0) {
                    goOrderLeft(flightBean, cabinBean, agreement)
                } else {
                    goOrderRight(flightBean, cabinBean, agreement)
                }
            }
            .setNegativeButton(getString(R.string.cancel)) {
            }
            .build().show(supportFragmentManager, "")
    }

    /**
     * Records the first-leg choice: it shows the price, sets isFirst, stores the flight and cabin,
     * and shows the detail link. A price that cannot be parsed counts as 0.0 in the total.
     */
    private fun goOrderLeft(
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?,
        agreement: Boolean
    ) {
        _binding.choosePriceLeft.text = "¥${cabinBean?.price}"
        _binding.chooseLeftGroup.visibility = View.VISIBLE
        isFirst = true
        // Picking a new first leg drops any second-leg choice and hides its panel, so the second
        // leg has to be ordered again.
        isSecond = false
        _binding.detailTvS.visibility = View.VISIBLE
        _binding.chooseRightGroup.visibility = View.GONE
        calcPrice(cabinBean?.price?.toDoubleOrNull() ?: 0.0, 1)
        firstFlightBean = flightBean
        firstCabinBean = cabinBean
        // With isSecond cleared above, the flow goes on by scrolling to the second-leg list.
        if (isSecond) {
            planeVerifyPrice()
        } else {
            _binding.hsv.fullScroll(View.FOCUS_RIGHT)
        }
    }

    /**
     * Records the second-leg choice without touching the first; with a first leg already held it
     * goes straight to price verification, otherwise it scrolls back to the left list. A null
     * price counts as 0.0.
     */
    private fun goOrderRight(
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?,
        agreement: Boolean
    ) {
        _binding.choosePriceRight.text = "¥${cabinBean?.price}"
        _binding.chooseRightGroup.visibility = View.VISIBLE
        isSecond = true
        _binding.detailTvS.visibility = View.VISIBLE
        calcPrice(cabinBean?.price?.toDouble() ?: 0.0, 2)
        secondFlightBean = flightBean
        secondCabinBean = cabinBean
        if (isFirst) {
            planeVerifyPrice()
        } else {
            _binding.hsv.fullScroll(View.FOCUS_LEFT)
        }
    }

    /**
     * Keeps one price per leg and shows the total: i == 1 shows only the first leg's price, any
     * other i shows the sum. For example, with 500.0 stored and a second price of 300.0 the label
     * reads "800.0".
     */
    private fun calcPrice(price: Double, i: Int) {
        if (!isFirst && !isSecond) {
            // When neither leg is selected the given price is shown but not stored.
            _binding.totalPriceTv.text = "$price"
        } else {
            if (i == 1) {
                firstPrice = price
                _binding.totalPriceTv.text = "$firstPrice"
            } else {
                secondPrice = price
                _binding.totalPriceTv.text = "${firstPrice + secondPrice}"
            }
        }
    }

    /**
     * Picks the notice shown before verification; when both cabins have source "2" and the same
     * airline it verifies without a dialog.
     */
    private fun planeVerifyPrice() {
        // Both sources "2" on different airlines get one message, and any other mix gets another;
        // in both dialogs, tapping the text or the only button goes on to requestVerify.
        if ("2" == firstCabinBean?.source && "2" == secondCabinBean?.source) {
            if (firstFlightBean?.airline == secondFlightBean?.airline && firstCabinBean?.source == secondCabinBean?.source && firstCabinBean?.source == "2") {
                requestVerify()
            } else {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from(
                            getString(R.string.diff_airline_dialog) + Global.Common.SERVICE_TEL_PHONE
                        ).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                    )
                    .setTextOnclick {
                        requestVerify()
                    }
                    .setPositiveButton(getString(R.string.i_know)) {
                        requestVerify()
                    }
                    .build().show(supportFragmentManager, "")
            }
        } else {
            CommonDialogFragment.Builder()
                .simpleTextMessage(
                    SimpleText.from(
                        getString(R.string.diff_airline_dialog_no_interline) + Global.Common.SERVICE_TEL_PHONE
                    ).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                )
                .setTextOnclick {
                    requestVerify()
                }
                .setPositiveButton(getString(R.string.i_know)) {
                    requestVerify()
                }
                .build()
                .show(supportFragmentManager, "")
        }
    }

    /**
     * Sends both cabins, first then second, for price verification as passenger type "ADT";
     * missing agreement and procurement flags are sent as false.
     */
    private fun requestVerify() {
        showProDialog()
        val bean = PlaneVerifyPriceRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.type = "ADT"
        val list: ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> =
            ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()
        val b = PlaneVerifyPriceRequestBean.CabinPriceBean()
        b.cabin_info_uuid = firstCabinBean?.cabin_info_uuid
        b.is_agreement = firstCabinBean?.is_agreement ?: false
        b.is_procurement = firstCabinBean?.is_procurement ?: false
        val cb = PlaneVerifyPriceRequestBean.CabinPriceBean()
        cb.cabin_info_uuid = secondCabinBean?.cabin_info_uuid
        cb.is_agreement = secondCabinBean?.is_agreement ?: false
        cb.is_procurement = secondCabinBean?.is_procurement ?: false
        list.add(b)
        list.add(cb)
        bean.cabin_price_infos = list
        Retrofit.getRetrofit()!!
            .planeVerifyPrice(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneVerifyPriceResponse?>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneVerifyPriceResponse?>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // verifyPrice stays null when the response has no price, and a null never
                        // equals the sum, so that case goes to the difference popup.
                        val verifyPrice =
                            if (resBean?.data?.price != null) resBean.data?.price?.toDouble() else null
                        // An exact match with the local total goes straight to booking; for
                        // example, a verified 800.0 against 500.0 + 300.0 books at once, while
                        // 820.0 shows the difference popup.
                        if (verifyPrice == (firstPrice + secondPrice)) {
                            toReserve(resBean?.data)
                        } else {
                            PopupWindowUtils.showPlaneVerifyPriceDiff(
                                mContext, _binding.totalPriceTv,
                                2, firstCabinBean, secondCabinBean, resBean?.data
                            ) {
                                // In the popup, choice 1 books at the verified price; any other
                                // choice clears both selections and reloads the lists without the
                                // notice popup.
                                if (it == 1) {
                                    toReserve(resBean?.data)
                                } else {
                                    clearFlight()
                                    searchFirst(false)
                                }
                            }
                        }
                    } else {
                        // A failed verification also resets the selections and re-searches, so the
                        // user has to pick both legs again from fresh data.
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                        clearFlight()
                        searchFirst(false)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Opens PlaneReserveActivity with both legs' flight and cabin beans, agreement flags, route
     * labels, member data, flags and the verified price, using the Go_To_Reserve request code.
     */
    private fun toReserve(verify: PlaneVerifyPriceResponse?) {
        val intent = Intent(mContext, PlaneReserveActivity::class.java)
        intent.putExtra("type", 2)
        // Each label is the city name followed by the city code; a null city name makes the whole
        // extra null.
        intent.putExtra("start", mTranFlight?.first_flight_info?.dpt_city_name?.plus(mTranFlight?.first_flight_info?.dpt_city))
        intent.putExtra("return", mTranFlight?.first_flight_info?.arr_city_name?.plus(mTranFlight?.first_flight_info?.arr_city))
        intent.putExtra("start1", mTranFlight?.second_flight_info?.dpt_city_name?.plus(mTranFlight?.second_flight_info?.dpt_city))
        intent.putExtra("return1", mTranFlight?.second_flight_info?.arr_city_name?.plus(mTranFlight?.second_flight_info?.arr_city))
        intent.putExtra("f1", firstFlightBean)
        intent.putExtra("f2", secondFlightBean)
        intent.putExtra("c1", firstCabinBean)
        intent.putExtra("c2", secondCabinBean)
        intent.putExtra("a1", firstCabinBean?.is_agreement)
        intent.putExtra("a2", secondCabinBean?.is_agreement)
        if (homeSource == 2) {
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListInfo)
        }
        intent.putExtra("personal", isPersonal)
        intent.putExtra("is_gov", this.isGov)
        // s1 and s2 read "departure-arrival" city names for each leg.
        intent.putExtra(
            "s1",
            "${mTranFlight?.first_flight_info?.dpt_city_name?.plus("-")}${mTranFlight?.first_flight_info?.arr_city_name}"
        )
        intent.putExtra(
            "s2",
            "${mTranFlight?.second_flight_info?.dpt_city_name?.plus("-")}${mTranFlight?.second_flight_info?.arr_city_name}"
        )
        intent.putExtra("price", verify)
        startActivityForResult(intent, Go_To_Reserve)
    }

    /**
     * Fetches stops for one flight and date and shows them in PlaneStopFragment; a non-success
     * code is toasted.
     */
    private fun getPlaneStop(flt_no: String, dpt_date: String) {
        showProDialog()
        Retrofit.getRetrofit()!!
            .planeStop(UserManager.getUserId(), dpt_date, flt_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        PlaneStopFragment.newInstance((resBean?.data as PlaneStopResponse?)?.flight_stop_infos).show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }
                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Loads refund and baggage text for a cabin uuid (callers here always pass an empty id) and
     * shows it in PlaneRefundAndBaggageFragment; non-success codes show nothing.
     */
    private fun optimization(id: String, cabin_info_uuid: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.refundAndBaggageMessage(id, UserManager.getUserId(), cabin_info_uuid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        PlaneRefundAndBaggageFragment.newInstance((resBean?.data as AndBaggageMessageResponse?))
                            .show(supportFragmentManager, "")
                    }
                }

                // Unlike the other requests, a failure here only closes the progress dialog.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * First of two chained requests: the fare rule is fetched here, and getLuggage then opens the
     * page holding both. Price and discount are parsed to doubles, with null taken as 0.0.
     */
    private fun getPlaneRule(flightBean: PlaneSearchResponse.FlightInfosBean, cabinBean: CabinInfosBean) {
        showProDialog()
        val bean = PlaneRuleRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.airline = flightBean.airline
        bean.cabin = cabinBean.cabin
        bean.language_type = "CHS"
        bean.dpt_time = flightBean.dpt_time
        bean.flight_no = flightBean.flight_no
        bean.dpt_airport = flightBean.dpt_airport
        bean.arr_airport = flightBean.arr_airport
        bean.source = cabinBean.source
        bean.price = cabinBean.price?.toDouble() ?: 0.0
        bean.discount = cabinBean.discount?.toDouble() ?: 0.0
        bean.cabin_info_uuid = cabinBean.cabin_info_uuid
        Retrofit.getRetrofit()!!.planeRule(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (resBean?.data != null) {
                            // Luggage is requested only when the rule response has data; otherwise
                            // nothing further happens.
                            getLuggage((resBean.data as PlaneRuleResponse?)!!, flightBean, cabinBean)
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Runs after getPlaneRule has already dismissed the progress dialog, so it opens none of its
     * own; on success PlaneRuleLuggageActivity receives the rule, the luggage data if any, and the
     * cabin's optimization label.
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse, flightBean: PlaneSearchResponse.FlightInfosBean, cabinBean: CabinInfosBean) {
        Retrofit.getRetrofit()!!
            .planeLuggage(UserManager.getUserId(), flightBean.airline,
                cabinBean.cabin ?: "", cabinBean.base_cabin ?: "", cabinBean.cabin_info_uuid ?: "",
                cabinBean.is_agreement)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                        intent.putExtra("rule", ruleBean)
                        if (resBean?.data != null) {
                            // The response data is cast to Serializable so it can travel in the
                            // intent.
                            intent.putExtra("luggage", resBean?.data as Serializable)
                        }
                        intent.putExtra("cabin", cabinBean.optimization_list_label)
                        startActivity(intent)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Resets the selection flags, prices, total label and chosen-leg panels and scrolls back to
     * the first list; the stored flight and cabin beans stay until the next search or order
     * replaces them.
     */
    private fun clearFlight() {
        _binding.totalPriceTv.text = "0"
        _binding.chooseLeftGroup.visibility = View.GONE
        _binding.chooseRightGroup.visibility = View.GONE
        _binding.detailTvS.visibility = View.GONE
        isFirst = false
        isSecond = false
        firstPrice = 0.0
        secondPrice = 0.0
        _binding.hsv.fullScroll(View.FOCUS_LEFT)
    }

    /**
     * Looks up a flight by number and date and opens the first result in PlaneDetailActivity.
     */
    private fun searchFlight(flight_no: String, dep_date: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.doFlightSearch(flight_no, dep_date, "", "").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<FlightSearchResultBean?>() {
                override fun onSuccess(resBean: BaseResponse<out FlightSearchResultBean?>?) {
                    dismissProDialog()
                    // A non-success code toasts the message and returns from onSuccess before the
                    // list is used.
                    val flightList: List<FlightSearchResultBean.FlightBean?>? = if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        resBean?.data?.flst
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                        return
                    }
                    // A null list is reported as having no details, while an empty list quietly
                    // does nothing.
                    if (null == flightList) {
                        ToastUtil.showLong("暂无详情信息")
                    } else {
                        if (flightList.size > 0) {
                            val intent = Intent(mContext, PlaneDetailActivity::class.java)
                            intent.putExtra("data", flightList[0])
                            startActivity(intent)
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Handles the return from the reserve screen and from the detail summary opened with request
     * code 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the reserve screen only scrolls back to the first leg; the selections stay in
        // place.
        if (requestCode == Go_To_Reserve && resultCode == Activity.RESULT_CANCELED) {
            _binding.hsv.fullScroll(View.FOCUS_LEFT)
        }
        // An OK from the detail summary is treated as a booking attempt: it asks for any missing
        // leg, then reruns the departure and transfer checks on the stored times.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (!isFirst) {
                ToastUtil.showShort("请选择第一程航班")
                _binding.hsv.fullScroll(View.FOCUS_LEFT)
                return
            } else if (!this.isSecond) {
                ToastUtil.showShort("请选择第二程航班")
                _binding.hsv.fullScroll(View.FOCUS_RIGHT)
            } else {
                val currentTime = DateUtils.timeStampToDate(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm"
                )
                if (DateUtils.getDistanceSeconds(
                        currentTime,
                        firstFlightDptTime
                    ) < 3600L
                ) {
                    closeDialog()
                } else {
                    // Here the 90-minute transfer block comes before the two-hour departure
                    // warning, the reverse of the bottom button, so a short transfer is refused
                    // even when departure is near.
                    if (DateUtils.getDistanceSeconds(
                            firstFlightArriveTime,
                            twoFlightDptTime
                        ) <= 5400L
                    ) {
                        val cb = CommonDialogFragment.Builder()
                            .simpleTextMessage(
                                SimpleText.from("由于联程中转时间小于90分钟，如需预订，请联系客服${Global.Common.SERVICE_TEL_PHONE}")
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.color_208cff)
                            )
                            .setTextOnclick {
                                AppUtil.callPhone(this@PlaneTranListActivity, Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton(getString(R.string.i_know)) {
                            }
                            .build()
                        cb.show(supportFragmentManager, "")
                    } else {
                        // Confirming the near-departure warning goes straight to planeVerifyPrice
                        // and skips the two-hour transfer warning below.
                        if (DateUtils.getDistanceSeconds(currentTime, firstFlightDptTime) <= 7200L) {
                            CommonDialogFragment.Builder()
                                .message("本航班已临近起飞时间，购票前请先到值机柜台确认出票后仍有时间值机（支付成功后需5分钟完成出票）若无法正常登机，退改损失需自行承担。")
                                .setPositiveButton("继续预订") {
                                    planeVerifyPrice()
                                }
                                .setNegativeButton("取消") {
                                }
                                .build().show(this@PlaneTranListActivity.supportFragmentManager, "")
                        } else {
                            if (DateUtils.getDistanceSeconds(
                                    firstFlightArriveTime,
                                    twoFlightDptTime
                                ) < 7200L
                            ) {
                                CommonDialogFragment.Builder()
                                    .simpleTextMessage(
                                        SimpleText.from("航班中转换乘时间不足2小时，请注意时间安排")
                                            .all(Global.Common.SERVICE_TEL_PHONE)
                                            .textColor(R.color.color_208cff)
                                    )
                                    .setTextOnclick {
                                        AppUtil.callPhone(this@PlaneTranListActivity, Global.Common.SERVICE_TEL_PHONE)
                                    }
                                    .setPositiveButton("继续预订") {
                                        planeVerifyPrice()
                                    }
                                    .setNegativeButton("取消") {
                                    }
                                    .build()
                                    .show(this@PlaneTranListActivity.supportFragmentManager, "")
                            } else {
                                planeVerifyPrice()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Go_To_Reserve is the request code for PlaneReserveActivity; the detail summary uses 0, so
     * the two results are told apart in onActivityResult.
     */
    companion object {
        const val Go_To_Reserve = 100
    }
}
