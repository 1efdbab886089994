/*
 * Shows the cabins (fare classes) of one flight passed in through the intent and leads the user
 * from picking a cabin to a booking or rebooking screen. initView copies the intent extras into
 * fields, then initData fills the flight header and calls getTicketData, which loads the cabins,
 * splits them into an economy group and a business/first group, and wires the list adapter's two
 * callbacks. A booking click runs goOrder → gotoNext, then either opens the low-price screen or
 * goes through getUserConfig to planeVerifyPrice, which opens the reserve screen once the price
 * checks out. The changingOrder flag, set once in initView, switches the requests and the target
 * screen between a new booking and a change to an existing order. The homeSource value decides
 * whether an approval id or a member list travels along.
 */
package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.plane.CabinListAdapter
import com.dalmeren.businesstravel.adapter.plane.CabinLowPriceAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.plan.G5ServiceTagInfo
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityCabinListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ShowAirlineUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Screen state lives entirely in the fields below. They are filled from the intent in initView and
 * read later by the network callbacks and click listeners, so no field is passed around except
 * through these methods.
 */
class PlaneCabinListActivity : NewBaseBindingActivity() {

    /**
     * Assigned in getContentView. Every view access below goes through it, so nothing may touch it
     * before that method has run.
     */
    private lateinit var _binding: ActivityCabinListBinding

    /**
     * Passenger list for homeSource 2. It feeds passenger_member_ids in getTicketData and is
     * forwarded to the standards, reserve and low-price screens.
     */
    private var memberListInfo: MemberListInfo? = null
    /**
     * Chosen member for homeSource 2. It is only read when it is forwarded as the "member" extra
     * to the reserve and low-price screens.
     */
    private var memberBean: ChooseMemberResponse? = null
    /**
     * The flight whose cabins are listed, from the "flight" extra. Almost every method reads it;
     * when it is null, requests get empty strings and labels stay empty. getFlightAge also writes
     * first_age/two_age into it before it is forwarded as "f1".
     */
    private var mFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    /**
     * Order being changed. It is only set when the "from" extra equals "changing"; its
     * passenger_list2 checked flags drive passenger ids, passenger counts and change fees.
     */
    private var mOrderBean: PlaneOrderDetailResponse? = null
    private var adapter: CabinListAdapter? = null
    /**
     * Selected tab: 0 shows yCabinList, 1 shows cfCabinList. It is set from mCabin after each load
     * and by the two tab clicks, then applied by setTab.
     */
    private var mCabinType = 0
    private var isPersonal = false
    private var isGov = false
    /**
     * True only when opened from an order change. It routes getTicketData, gotoNext and
     * planeVerifyPrice to their change-specific branches and bypasses the shared-flight, source
     * and low-price dialogs on booking clicks.
     */
    private var changingOrder = false
    private var changAgreement = false
    /**
     * From the "set" extra. 1 means an approval (mExamineId/mExamineBean is used), 2 means a
     * member list (memberBean/memberListInfo). Any other value sends neither to the server or to
     * the next screens.
     */
    private var homeSource = 0
    private var mExamineBean: ApplyDetailsInfo? = null
    /**
     * Approval id sent as approval_detail_id for a new booking when homeSource is 1.
     */
    private var mExamineId: String? = ""
    /**
     * Date part compared against delay_time in initData to decide whether the delay label needs a
     * day of month.
     */
    private var toDateStr: String? = ""
    private var startCity: String? = ""
    private var returnCity: String? = ""
    private var mCabin: String? = ""
    private var noticeBeans: ArrayList<FlightNoticeResponse>? = ArrayList()
    /**
     * Rebuilt on every successful getTicketData. Cabins whose base_cabin contains "Y" go here and
     * all others go to cfCabinList, so every returned cabin lands in exactly one of the two lists.
     */
    private var yCabinList: ArrayList<CabinInfosBean> = ArrayList()
    private var cfCabinList: ArrayList<CabinInfosBean> = ArrayList()
    private var supId: String? = ""
    private var changeCabin: String? = ""
    private var changePrice: String? = ""
    private var changeType = 0
    private var changeReason: String? = ""
    /**
     * Forwarded unchanged as "approval" to the change-reserve screen.
     */
    private var approvalResponse: ChangingApprovalResponse? = null

    //底部低价推荐
    private var lowList: ArrayList<CabinInfosBean> = ArrayList()

    /**
     * Leg label texts built in initData. getFlightAge appends the age and meal text to them, which
     * is why initData must run before the age requests are fired.
     */
    private var firstText = ""
    private var twoText = ""
    /**
     * Reasons picked in the low-price popup. Each pick is appended and never cleared, and the
     * whole list is forwarded as "low_price_reason" to the reserve and low-price screens.
     */
    private var lowPriceReason: ArrayList<String> = ArrayList()

    /**
     * These three values are only read back out in goLowPrice, which passes them on to
     * PlaneLowPriceActivity.
     */
    private var screenDptPortCode = ""
    private var screenArrPortCode = ""
    private var flight_info_uuid_list: ArrayList<String>? = ArrayList()

    /**
     * _binding is created here. initView and all later code dereference it.
     */
    override fun getContentView(): View {
        _binding = ActivityCabinListBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reads all extras into fields, sets up the header buttons, then calls initData and finally
     * fires the aircraft-age lookups. initData must come after the extras are read because it uses
     * mFlightBean, toDateStr, the cities and, through getTicketData, changingOrder and homeSource.
     */
    override fun initView() {
        if (intent.hasExtra("screenDptPortCode")) {
            screenDptPortCode = intent.getStringExtra("screenDptPortCode") ?: ""
        }
        if (intent.hasExtra("screenArrPortCode")) {
            screenArrPortCode = intent.getStringExtra("screenArrPortCode") ?: ""
        }
        if (intent.hasExtra("flight_info_uuid_list")) {
            flight_info_uuid_list = intent.getStringArrayListExtra("flight_info_uuid_list")
        }

        _binding.backIv.setOnClickListener { finish() }

        startCity = intent.getStringExtra("start")
        returnCity = intent.getStringExtra("return")
        homeSource = intent.getIntExtra("set", 0)
        val from: String? = intent.getStringExtra("from")
        // Only the exact value "changing" enables change mode; the order, supplier id, cabin,
        // price and agreement extras are read only in that case.
        if (!from.isNullOrEmpty() && from == "changing") {
            mOrderBean = intent.getSerializableExtra("order") as PlaneOrderDetailResponse?
            supId = intent.getStringExtra("supId")
            changeCabin = intent.getStringExtra("changeCabin")
            changePrice = intent.getStringExtra("changePrice")
            changAgreement = intent.getBooleanExtra("changAgreement", false)
            changingOrder = true
        } else changingOrder = false
        isPersonal = intent.getBooleanExtra("personal", false)

        // Title is the Chinese-only part of both city strings joined with a hyphen, via
        // extractChinese.
        _binding.titleTv.text = "${startCity.extractChinese()}-${returnCity.extractChinese()}"

        if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards && !isPersonal) {
            _binding.rightTv.visibility = View.VISIBLE
            _binding.rightTv.setOnClickListener {
                val intent = Intent(mContext, PlaneStandardActivity::class.java)
                intent.putExtra("set", homeSource)
                // mExamineBean and memberListInfo are read when the button is clicked, not now, so
                // their later assignment at 155–158 is already in place by then.
                if (homeSource == 1) {
                    intent.putExtra("examineId", mExamineBean?.apply_detail_id)
                } else if (homeSource == 2) {
                    intent.putExtra("member", memberListInfo)
                }
                startActivity(intent)
            }
        } else {
            _binding.rightTv.visibility = View.GONE
        }
        if (changingOrder) _binding.rightTv.visibility = View.GONE

        // Approval data and member data are mutually exclusive here and follow the same homeSource
        // split used in getTicketData, planeVerifyPrice and goLowPrice.
        if (homeSource == 1) {
            mExamineId = intent.getStringExtra("examineId")
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            var isHas = false
            // Stops at the first passenger typed "CHD" or "INF"; the flag stays local to this
            // block.
            memberListInfo?.memberBeans?.also {
                for (i in it.indices) {
                    if ("CHD" == it[i].passenger_type || "INF" == (it[i].passenger_type)) {
                        isHas = true
                        break
                    }
                }
            }
        }
        // Must be read before initData at 192, which builds the whole header from it.
        mFlightBean = intent.getSerializableExtra("flight") as PlaneSearchResponse.FlightInfosBean?
        mCabin = intent.getStringExtra("cabin")
        toDateStr = intent.getStringExtra("toDate")
        // Defaults to 1 when absent. The value is only forwarded to the change-reserve screen.
        changeType = intent.getIntExtra("changeType", 1)
        changeReason = intent.getStringExtra("changeReason")
        approvalResponse = intent.getSerializableExtra("approval") as ChangingApprovalResponse?
        isGov = intent.getBooleanExtra("is_gov", false)

        //布置界面
        _binding.viewDetail.setOnClickListener {
            // Opens the flight detail for the whole flight. searchFlight trims the time to its
            // first 10 characters, so only the date part is sent.
            searchFlight(
                mFlightBean?.flight_no ?: "",
                mFlightBean?.dpt_time ?: "",
                mFlightBean?.dpt_airport ?: "",
                mFlightBean?.arr_airport ?: ""
            )
        }
        // Reads noticeBeans at click time, which is after initData has replaced it with the "data"
        // extra.
        _binding.noticeTv.setOnClickListener {
            val intent = Intent(mContext, PlaneNoticeActivity::class.java)
            intent.putExtra("data", noticeBeans)
            startActivity(intent)
        }

        // Builds the header and starts the cabin request. The age requests below run in parallel
        // with it and only touch the info labels.
        initData()

        // For a transfer itinerary, each leg gets its own age lookup tagged "1" or "2". Otherwise
        // a single lookup is tagged "", which getFlightAge treats like leg two, so it writes
        // twoAirCathayText and two_age even though that layout is hidden.
        if ("1" == mFlightBean?.is_g5_transfer_notice) {
            //第一段
            getFlightAge(
                mFlightBean?.front_flight_no ?: "",
                mFlightBean?.front_dpt_time ?: "",
                mFlightBean?.dpt_airport ?: "",
                mFlightBean?.transit_airport ?: "", "1"
            )

            //第二段
            getFlightAge(
                mFlightBean?.after_flight_no ?: "",
                mFlightBean?.after_dpt_time ?: "",
                mFlightBean?.transit_airport ?: "",
                mFlightBean?.arr_airport ?: "", "2"
            )
        } else {
            getFlightAge(
                mFlightBean?.flight_no ?: "",
                mFlightBean?.dpt_time ?: "",
                mFlightBean?.dpt_airport ?: "",
                mFlightBean?.arr_airport ?: "", ""
            )
        }
    }

    /**
     * Fills the static flight header from mFlightBean and the notice extra, switches between the
     * normal and transfer layouts, then loads cabins. The time strings are expected in "yyyy-MM-dd
     * HH:mm" form with one space, and several split(" ")[1] calls rely on that space being
     * present.
     */
    private fun initData() {
        val buffer = StringBuffer()
        // For "yyyy-MM-dd HH:mm", splitting on the space and dropping the first 5 characters
        // leaves "MM-dd".
        val first = mFlightBean?.dpt_time?.split(" ")?.get(0)?.substring(5) ?: ""

        // Weekday name from pattern "E". A missing or unparsable time makes the parse throw, which
        // turns the weekday into an empty string instead of stopping the header.
        val str = try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            DateUtils.formatDate("E", sdf.parse(mFlightBean?.dpt_time ?: ""))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        buffer.append("$first ")
        buffer.append("$str ")
        buffer.append("${startCity.extractChinese()}-${returnCity.extractChinese()}")

        // Header reads "MM-dd weekday city-city".
        _binding.topTv.text = buffer.toString()
        _binding.dTimeTv.text = mFlightBean?.dpt_time?.split(" ")?.get(1)
        _binding.aTimeTv.text = mFlightBean?.arr_time?.split(" ")?.get(1)
        // Flight duration text is computed by DateUtils from the two full timestamps.
        _binding.durationTv.text = DateUtils.getDatePoor(mFlightBean?.dpt_time, mFlightBean?.arr_time)
        // Airport names lose the two substrings "国际" and "机场" before the terminal is appended,
        // which shortens them to a compact form.
        _binding.dAirportTv.text =
            "${(mFlightBean?.dpt_airport_name ?: "").replace("国际", "").replace("机场", "")}${mFlightBean?.dpt_terminal}"
        _binding.aAirportTv.text =
            "${(mFlightBean?.arr_airport_name ?: "").replace("国际", "").replace("机场", "")}${mFlightBean?.arr_terminal}"
        ShowAirlineUtils.showAirlineLogo(mContext, _binding.logoIv, mFlightBean?.airline)
        // Stop label only appears for flights with at least one stop. Airline "AQ" gets grey text
        // and no new listener; other airlines get blue text and a click that loads the stop list.
        if ((mFlightBean?.stop_num ?: 0) > 0) {
            _binding.stopTv.visibility = View.VISIBLE
            if (mFlightBean?.airline == "AQ") {
                _binding.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            } else {
                _binding.stopTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_208cff
                    )
                )
                _binding.stopTv.setOnClickListener {
                    // For a code-share flight the stop query uses the operating flight number
                    // (share_flight_no) instead of the marketed one, with only the date part of
                    // dpt_time.
                    if (mFlightBean?.isIs_code_share == true) {
                        getPlaneStop(
                            mFlightBean?.share_flight_no ?: "",
                            mFlightBean?.dpt_time?.split(" ")?.get(0) ?: ""
                        )
                    } else {
                        getPlaneStop(
                            mFlightBean?.flight_no ?: "",
                            mFlightBean?.dpt_time?.split(" ")?.get(0) ?: ""
                        )
                    }
                }
            }
        } else {
            _binding.stopTv.visibility = View.GONE
            _binding.stopTv.setOnClickListener(null)
        }
        // With a delay time on the same date as toDateStr, only the new clock time is shown. On
        // another date, the day of month (third dash-separated part of the date) is shown before
        // the time.
        if (!mFlightBean?.delay_time.isNullOrEmpty()) {
            _binding.delayTv.visibility = View.VISIBLE
            if (toDateStr == mFlightBean?.delay_time?.split(" ")?.get(0)) {
                _binding.delayTv.text = "预计延误至${mFlightBean?.delay_time?.split(" ")?.get(1)}"
            } else {
                _binding.delayTv.text =
                    "预计延误至${mFlightBean?.delay_time?.split(" ")?.get(0)?.split("-")?.get(2)}日  ${
                        mFlightBean?.delay_time?.split(" ")?.get(1)
                    }"
            }
        }

        // Replaces the field's initial empty list with the "data" extra, which may be null. Only
        // the first notice is rendered. Its colour and text are set only for message_level 1; at
        // other levels the view becomes visible without text set here.
        noticeBeans = intent.getSerializableExtra("data") as ArrayList<FlightNoticeResponse>?
        if ((noticeBeans?.size ?: 0) > 0) {
            _binding.noticeTv.visibility = View.VISIBLE
            if (noticeBeans?.get(0)?.message_level == 1) {
                _binding.noticeTv.setTextColor(
                    ContextCompat.getColor(this, R.color.color_e65733)
                )
                // The <HL> and </HL> markers and newlines are stripped so the message fits a
                // single line.
                _binding.noticeTv.text =
                    "• ${noticeBeans?.get(0)?.message_title}：" + "${
                        noticeBeans?.get(0)?.message_context?.replace("<HL>", "")?.replace("</HL>", "")
                            ?.replace("\n", "")
                    }"
            }
        }
        // Transfer flights swap the single-flight header (logo, info line, detail link) for the
        // two-leg layout and replace the stop label text.
        if ("1" == mFlightBean?.is_g5_transfer_notice) {
            _binding.cathayFlag.visibility = View.VISIBLE
            _binding.cathayInfoLayout.visibility = View.VISIBLE
            _binding.logoIv.visibility = View.GONE
            _binding.infoTv.visibility = View.GONE
            _binding.viewDetail.visibility = View.GONE
            _binding.cathayAirLayout.visibility = View.VISIBLE
            ShowAirlineUtils.showAirlineLogo(
                mContext,
                _binding.cathayLogoIv,
                mFlightBean?.airline
            )
            _binding.cathayInfo.text =
                mFlightBean?.airline_name + " " + mFlightBean?.flight_no
            _binding.stopTv.text = "华夏通程"

            // Leg label is "airline number", plus " | aircraft" when an aircraft code exists;
            // getFlightAge later appends age and meal info to this text.
            firstText =
                mFlightBean?.front_airline_name + " " + mFlightBean?.front_flight_no
            if (!mFlightBean?.front_aircraft_code.isNullOrEmpty()) firstText += " | ${mFlightBean?.front_aircraft_code}"
            _binding.firstAirCathayText.text = firstText

            twoText =
                mFlightBean?.after_airline_name + " " + mFlightBean?.after_flight_no
            if (!mFlightBean?.after_aircraft_code.isNullOrEmpty()) twoText += " | ${mFlightBean?.after_aircraft_code}"
            _binding.twoAirCathayText.text = twoText

            // Clearing first means the container is empty, so each tag's index i equals the
            // current child count when initLabelView adds it at position i.
            if (mFlightBean?.g5_service_tag_list != null && (mFlightBean?.g5_service_tag_list?.size
                    ?: 0) > 0
            ) {
                _binding.g5ServiceShow.visibility = View.VISIBLE
                _binding.g5ServiceShow.removeAllViews()
                mFlightBean?.g5_service_tag_list?.also {
                    for (i in it.indices) {
                        initLabelView(_binding.g5ServiceShow, it[i], i)
                    }
                }
            } else _binding.g5ServiceShow.visibility = View.GONE
        } else {
            _binding.cathayFlag.visibility = View.GONE
            _binding.cathayInfoLayout.visibility = View.GONE
            _binding.logoIv.visibility = View.VISIBLE
            _binding.infoTv.visibility = View.VISIBLE
            _binding.viewDetail.visibility = View.VISIBLE
            _binding.cathayAirLayout.visibility = View.GONE
        }
        // These leg-detail listeners are attached for every flight, but their views are only
        // visible in the transfer layout. Leg two searches from the transit airport to the arrival
        // airport.
        _binding.firstAirCathayPlanDetail.setOnClickListener {
            searchFlight(
                mFlightBean?.front_flight_no ?: "",
                mFlightBean?.dpt_time ?: "",
                mFlightBean?.dpt_airport ?: "",
                mFlightBean?.transit_airport ?: ""
            )
        }
        _binding.twoAirCathayPlanDetail.setOnClickListener {
            searchFlight(
                mFlightBean?.after_flight_no ?: "",
                mFlightBean?.after_dpt_time ?: "", mFlightBean?.transit_airport ?: "",
                mFlightBean?.arr_airport ?: ""
            )
        }

        // Shows the next-day marker when the arrival date string differs from the departure date
        // string.
        val from = mFlightBean?.dpt_time?.split(" ")?.get(0) ?: ""
        val to = mFlightBean?.arr_time?.split(" ")?.get(0) ?: ""
        if (from != to) _binding.moreThanOne.visibility = View.VISIBLE else _binding.moreThanOne.visibility =
            View.GONE

        // Called last so the header is complete before the cabin list and its progress dialog
        // appear.
        getTicketData()
    }


    /**
     * Inflates one service-tag chip with its title and icon (loaded by Glide). Tapping the chip
     * opens a dialog with the tag's content and a single acknowledge button that does nothing
     * else.
     */
    private fun initLabelView(
        labelView: FlexboxLayout,
        label: G5ServiceTagInfo,
        index: Int
    ) {
        val view = View.inflate(
            this,
            R.layout.item_9c_and_g5_add_business_service,
            null
        )
        view.findViewById<TextView>(R.id.context_text).text = label.title
        Glide.with(this).load(label.icon)
            .into(view.findViewById(R.id.image))
        view.setOnClickListener {
            CommonDialogFragment.Builder()
                .header(label.title)
                .message(label.content)
                .setPositiveButton(
                    mContext.getString(R.string.i_know)
                ) {
                }.build().show(supportFragmentManager, "")
        }
        labelView.addView(view, index)
    }


    /**
     * Requests the cabin list for mFlightBean and rebuilds the two tab lists, prices and adapter.
     * It is called from initData and again whenever a price check fails, the user rejects a new
     * price, or the low-price screen returns RESULT_OK, so every run must fully replace the
     * earlier state.
     */
    fun getTicketData() {
        val bean = PlaneTicketRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.flight_info_uuid = mFlightBean?.flight_info_uuid
        // Change mode sends the target cabin, price and agreement flag, and takes is_private from
        // the original order (false when missing).
        if (changingOrder) {
            bean.change_cabin = changeCabin
            bean.change_price = changePrice
            bean.change_is_agreement = changAgreement
            bean.is_private = mOrderBean?.air_ticket_order_info?.is_private ?: false
            // Supplier id "51" alone switches the request channel to "ibePlus".
            if ("51" == supId) bean.channel = "ibePlus"
            val list = java.util.ArrayList<String>()
            // Without an approval detail id, or with apply_type other than "1", the passengers are
            // the ones checked in passenger_list2, with null ids sent as empty strings. Otherwise
            // only the approval detail id is sent. For example, apply_type "1" with an id sends
            // the id and no passenger list.
            if (mOrderBean?.air_ticket_order_info?.apply_detail_id.isNullOrEmpty() || "1" != mOrderBean?.air_ticket_order_info?.apply_type) {
                mOrderBean?.passenger_list2?.also {
                    for (i in it.indices) {
                        if (it[i].checked == true) {
                            list.add(it[i].member_id ?: "")
                        }
                    }
                }
                bean.passenger_member_ids = list
            } else bean.approval_detail_id = mOrderBean?.air_ticket_order_info?.apply_detail_id

            // Identifies the order being changed; an empty string when the order or its number is
            // missing.
            bean.order_id = mOrderBean?.air_ticket_order_info?.order_no ?: ""
        } else {
            // New booking: an approval id for homeSource 1, the memberId of every passenger in the
            // list for homeSource 2, and nothing extra otherwise.
            if (homeSource == 1) {
                bean.approval_detail_id = mExamineId
            } else if (homeSource == 2) {
                val list = java.util.ArrayList<String>()
                memberListInfo?.memberBeans?.also {
                    for (i in it.indices) {
                        list.add(it[i].memberId)
                    }
                }
                bean.passenger_member_ids = list
            }
            bean.is_private = isPersonal
        }
        // Always a single-leg search; the procurement flag comes from the "is_gov" extra.
        bean.is_more_way = false
        bean.is_procurement = isGov
        showProDialog()
        Retrofit.retrofit!!.planeSearchTicket(bean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneCabinResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneCabinResponse>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // An empty or missing cabin list only shows a toast and returns, so
                            // the previous lists, prices and adapter stay on screen.
                            if ((resBean.data?.cabin_infos?.size ?: 0) == 0) {
                                ToastUtil.showLong("此航班无可售舱位")
                                return
                            }
                            // Fresh lists each time, so reloading never duplicates cabins from an
                            // earlier response.
                            yCabinList = java.util.ArrayList()
                            cfCabinList = java.util.ArrayList()
                            lowList = java.util.ArrayList()
                            //分主从舱
                            resBean.data?.cabin_infos?.also {
                                for (i in it.indices) {
                                    // The economy/other split uses a substring test on base_cabin,
                                    // so a null base_cabin lands in cfCabinList. Cabins flagged
                                    // low_price_sign "0" also go into lowList, from both groups,
                                    // for the low-price overlay.
                                    if (it[i].base_cabin?.contains("Y") == true) yCabinList.add(it[i])
                                    else cfCabinList.add(it[i])
                                    //低价推荐
                                    if ("0" == it[i].low_price_sign) {
                                        lowList.add(it[i])
                                    }
                                }
                            }
                            // Tab price: the first cabin flagged "0" if there is one, otherwise
                            // the lowest numeric price, where unparsable prices count as 0.0. For
                            // example, unflagged prices "800" and "650" give "¥650起"; an empty
                            // group shows "无".
                            _binding.yPriceTv.text =
                                if (yCabinList.size > 0) "¥" + (if (yCabinList.filter { it.low_price_sign == "0" }.size > 0) yCabinList.filter { it.low_price_sign == "0" }[0].price ?: "" else yCabinList.minBy { it.price?.toDoubleOrNull() ?: 0.0 }.price ?: "") + "起"
                                else "无"
                            _binding.cfPriceTv.text =
                                if (cfCabinList.size > 0) "¥" + (if (cfCabinList.filter { it.low_price_sign == "0" }.size > 0) cfCabinList.filter { it.low_price_sign == "0" }[0].price ?: "" else cfCabinList.minBy { it.price?.toDoubleOrNull() ?: 0.0 }.price ?: "") + "起"
                                else "无"

                            // The adapter starts with all cabins, but setTab immediately swaps in
                            // one group. The first lambda shows details: the refund/baggage dialog
                            // when the cabin has an optimization label, otherwise the rule and
                            // luggage screen. The trailing lambda handles booking.
                            adapter = CabinListAdapter(
                                resBean.data?.cabin_infos ?: java.util.ArrayList(),
                                mFlightBean?.airline,
                                changingOrder,
                                isGov,
                                mFlightBean?.is_g5_transfer_notice,
                                { cabinBean ->
                                    if (!cabinBean?.optimization_list_label.isNullOrEmpty()) {
                                        optimization(cabinBean?.cabin_info_uuid)
                                    } else {
                                        getPlaneRule(mFlightBean, cabinBean)
                                    }
                                }
                            ) { cabinBean ->
                                if (cabinBean != null && !cabinBean.allow_change) {
                                    ToastUtil.showLong("航司客规规定，机票改签只能改签相同或更高票价，不可高改低")
                                    return@CabinListAdapter
                                }
                                // Change mode goes straight to goOrder and skips the
                                // shared-flight, source and low-price steps used for new bookings.
                                if (changingOrder) {
                                    goOrder(
                                        mFlightBean, cabinBean, cabinBean?.is_agreement
                                    )
                                } else {
                                    // A shared flight first needs confirmation in a dialog. After
                                    // "继续预订" the same source and low-price logic as the non-shared
                                    // branch at 564 runs.
                                    if (!mFlightBean?.share_flight_no.isNullOrEmpty()) {
                                        CommonDialogFragment.Builder()
                                            .header("共享航班提示")
                                            .message("此航班为共享航班，如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
                                            .setPositiveButton("继续预订") {
                                                // Sources other than "1" and "3" go straight to the
                                                // low-price check. Sources "1" and "3" first show
                                                // the refund-to-passenger-card notice; airline "AQ"
                                                // gets an extra highlighted line about printing the
                                                // itinerary.
                                                if (cabinBean?.source != "1" && cabinBean?.source != "3") {

                                                    //低价推荐
                                                    if ("1" == CommonSpUtil.getCommonBaseData()?.low_price_flights_recommend && "0" != cabinBean?.low_price_sign && !isPersonal && cabinBean?.is_fly_insur_product == false) showCabinLowPrice(
                                                        cabinBean
                                                    )
                                                    else {
                                                        goOrder(
                                                            mFlightBean,
                                                            cabinBean,
                                                            cabinBean?.is_agreement
                                                        )
                                                    }
                                                } else {
                                                    if (mFlightBean?.airline == "AQ") {
                                                        CommonDialogFragment.Builder().simpleTextMessage(
                                                            SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                                                .all("行程单需自行在机场打印")
                                                                .textColor(
                                                                    R.color.color_ef6e33
                                                                )
                                                        )
                                                            .setPositiveButton(
                                                                "继续预订"
                                                            ) {
                                                                //低价推荐
                                                                if ("1" == CommonSpUtil.getCommonBaseData()?.low_price_flights_recommend && "0" != cabinBean?.low_price_sign && !isPersonal && cabinBean?.is_fly_insur_product == false) showCabinLowPrice(
                                                                    cabinBean
                                                                )
                                                                else {
                                                                    goOrder(
                                                                        mFlightBean,
                                                                        cabinBean,
                                                                        cabinBean?.is_agreement
                                                                    )
                                                                }
                                                            }
                                                            .setNegativeButton("取消") {
                                                            }
                                                            .build()
                                                            .show(supportFragmentManager, "a2")
                                                    } else {
                                                        CommonDialogFragment.Builder()
                                                            .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                                                            .setPositiveButton(
                                                                "继续预订"
                                                            ) {
                                                                //低价推荐
                                                                if ("1" == CommonSpUtil.getCommonBaseData()?.low_price_flights_recommend && "0" != cabinBean?.low_price_sign && !isPersonal && cabinBean?.is_fly_insur_product == false) showCabinLowPrice(
                                                                    cabinBean
                                                                )
                                                                else {
                                                                    goOrder(
                                                                        mFlightBean,
                                                                        cabinBean,
                                                                        cabinBean?.is_agreement
                                                                    )
                                                                }
                                                            }.setNegativeButton("取消") {
                                                            }
                                                            .build()
                                                            .show(supportFragmentManager, "a3")
                                                    }
                                                }
                                            }.setNegativeButton("取消") {

                                            }.build().show(supportFragmentManager, "a1")
                                    } else {
                                        // The low-price overlay needs all of the following:
                                        // base-data flag low_price_flights_recommend equal to "1",
                                        // a cabin not already flagged "0", a non-personal trip,
                                        // and is_fly_insur_product exactly false, so a null value
                                        // skips it. Otherwise the cabin goes straight to goOrder.
                                        if (cabinBean?.source != "1" && cabinBean?.source != "3") {
                                            //低价推荐
                                            if ("1" == CommonSpUtil.getCommonBaseData()?.low_price_flights_recommend && "0" != cabinBean?.low_price_sign && !isPersonal && cabinBean?.is_fly_insur_product == false) showCabinLowPrice(
                                                cabinBean
                                            )
                                            else
                                                goOrder(
                                                    mFlightBean,
                                                    cabinBean,
                                                    cabinBean?.is_agreement
                                                )

                                        } else {
                                            if (mFlightBean?.airline == "AQ") {
                                                CommonDialogFragment.Builder().simpleTextMessage(
                                                    SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                                        .all("行程单需自行在机场打印")
                                                        .textColor(
                                                            R.color.color_ef6e33
                                                        )
                                                )
                                                    .setPositiveButton(
                                                        "继续预订"
                                                    ) {
                                                        //低价推荐
                                                        if ("1" == CommonSpUtil.getCommonBaseData()?.low_price_flights_recommend && "0" != cabinBean?.low_price_sign && !isPersonal && cabinBean?.is_fly_insur_product == false) showCabinLowPrice(
                                                            cabinBean
                                                        )
                                                        else
                                                            goOrder(
                                                                mFlightBean,
                                                                cabinBean,
                                                                cabinBean?.is_agreement
                                                            )
                                                    }
                                                    .setNegativeButton("取消") {
                                                    }
                                                    .build()
                                                    .show(supportFragmentManager, "a2")
                                            } else {
                                                CommonDialogFragment.Builder()
                                                    .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                                                    .setPositiveButton(
                                                        "继续预订"
                                                    ) {
                                                        //低价推荐
                                                        if ("1" == CommonSpUtil.getCommonBaseData()?.low_price_flights_recommend && "0" != cabinBean?.low_price_sign && !isPersonal && cabinBean?.is_fly_insur_product == false) showCabinLowPrice(
                                                            cabinBean
                                                        )
                                                        else
                                                            goOrder(
                                                                mFlightBean,
                                                                cabinBean,
                                                                cabinBean?.is_agreement
                                                            )

                                                    }.setNegativeButton("取消") {
                                                    }
                                                    .build()
                                                    .show(supportFragmentManager, "a3")
                                            }
                                        }
                                    }
                                }
                            }
                            _binding.rv.layoutManager = LinearLayoutManager(mContext)
                            _binding.rv.adapter = adapter

                            // The initially selected tab follows the "cabin" extra: empty or
                            // containing "Y" selects economy (0), and anything else, such as "C",
                            // selects business/first (1).
                            mCabinType =
                                if (mCabin.isNullOrEmpty()) 0 else if (mCabin?.contains("Y") == true) 0 else 1
                            setTab()

                            //切换商务舱、经济舱
                            _binding.yLayout.setOnClickListener {
                                mCabinType = 0
                                setTab()
                            }
                            _binding.cfLayout.setOnClickListener {
                                mCabinType = 1
                                setTab()
                            }
                        } else {
                            // A non-success code ends the screen with RESULT_OK after showing the
                            // server message.
                            ToastUtil.showLong(resBean.ret_msg + "")
                            setResult(RESULT_OK)
                            finish()
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Loads stop details for one flight number and date and shows them in PlaneStopFragment; a
     * non-success code only shows the server message.
     */
    private fun getPlaneStop(flightNo: String, dptTime: String) {
        showProDialog()
        Retrofit.retrofit!!.planeStop(UserManager.getUserId(), dptTime, flightNo).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneStopResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneStopResponse>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            val fragment =
                                PlaneStopFragment.newInstance(resBean.data?.flight_stop_infos)
                            fragment.show(supportFragmentManager, "")
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Loads refund and baggage text for one cabin and shows it in PlaneRefundAndBaggageFragment.
     * The first argument is always sent empty.
     */
    private fun optimization(cabinInfoUUID: String?) {
        showProDialog()
        Retrofit.retrofit!!.refundAndBaggageMessage(
            "", UserManager.getUserId(),
            cabinInfoUUID ?: ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AndBaggageMessageResponse>() {
                override fun onSuccess(resBean: BaseResponse<out AndBaggageMessageResponse>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val dialog = PlaneRefundAndBaggageFragment.newInstance(resBean.data)
                        dialog.show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // A failure only dismisses the progress dialog and shows no message.
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }
            })
    }

    /**
     * First step of the rule display. It posts the flight and cabin identity with Chinese language
     * type, and on success passes the rule data on to getLuggage, which opens the screen. Price
     * and discount that cannot be parsed are sent as 0.0.
     */
    private fun getPlaneRule(flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?) {
        val bean = PlaneRuleRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.airline = flightBean?.airline
        bean.cabin = cabinBean?.cabin
        bean.language_type = "CHS"
        bean.dpt_time = flightBean?.dpt_time
        bean.flight_no = flightBean?.flight_no
        bean.dpt_airport = flightBean?.dpt_airport
        bean.arr_airport = flightBean?.arr_airport
        bean.source = cabinBean?.source
        bean.price = cabinBean?.price?.toDoubleOrNull() ?: 0.0
        bean.discount = cabinBean?.discount?.toDoubleOrNull() ?: 0.0
        bean.cabin_info_uuid = cabinBean?.cabin_info_uuid
        showProDialog()
        Retrofit.retrofit!!.planeRule(bean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneRuleResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneRuleResponse>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            getLuggage(
                                resBean.data, flightBean, cabinBean
                            )
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }
            })
    }

    /**
     * Second step after getPlaneRule. It fetches luggage data for the same cabin and opens
     * PlaneRuleLuggageActivity with both results. The luggage payload is untyped and only added
     * when non-null, cast to Serializable for the intent.
     */
    private fun getLuggage(
        ruleBean: PlaneRuleResponse?,
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?
    ) {
        showProDialog()
        Retrofit.retrofit!!.planeLuggage(
            UserManager.getUserId(),
            flightBean?.airline ?: "",
            cabinBean?.cabin ?: "",
            cabinBean?.base_cabin ?: "",
            cabinBean?.cabin_info_uuid ?: "",
            cabinBean?.is_agreement ?: false
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            intent.putExtra("rule", ruleBean)
                            if (resBean.data != null)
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
                    dismissProDialog()
                    error(e)
                }
            })
    }

    /**
     * Checks the price of exactly one cabin for an adult ("ADT") fare. In change mode it also
     * sends the number of checked passengers on the order. On success it compares the submitted
     * and verified prices: equal prices go straight to the next screen; otherwise a popup lets the
     * user accept the new price or reload.
     */
    private fun planeVerifyPrice(
        cabinPriceBean: PlaneVerifyPriceRequestBean.CabinPriceBean,
        flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?,
        agreement: Boolean
    ) {
        val cabinList = java.util.ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()
        cabinList.add(cabinPriceBean)
        val bean = PlaneVerifyPriceRequestBean().apply {
            member_id = UserManager.getUserId()
            type = "ADT"
            cabin_price_infos = cabinList
            if (changingOrder) {
                var num = 0
                mOrderBean?.passenger_list2?.also {
                    for (i in it.indices) {
                        if (it[i].checked == true) num++
                    }
                }
                passenger_num = "$num"
            }
        }
        showProDialog()
        Retrofit.retrofit!!.planeVerifyPrice(bean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneVerifyPriceResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneVerifyPriceResponse>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        //提单价与验价一致
                        val priceBig = cabinPriceBean.price.toDouble()
                        val priceDot = resBean.data?.price?.toDouble()
                        // Change mode moves on to PlaneChangingReserveActivity with the order,
                        // this screen's flight, the cabin, the verified price data and the change
                        // metadata, then closes this screen.
                        if (changingOrder) {
                            if (priceBig == priceDot) {
                                //跳转到签转预订
                                val intent = Intent(mContext, PlaneChangingReserveActivity::class.java)
                                intent.putExtra("order", mOrderBean)
                                intent.putExtra("f1", mFlightBean)
                                intent.putExtra("c1", cabinBean)
                                intent.putExtra("a1", cabinBean?.is_agreement)
                                intent.putExtra("s1", "${startCity.extractChinese()}-${returnCity.extractChinese()}")
                                intent.putExtra("price", resBean.data)
                                intent.putExtra("changeType", changeType)
                                intent.putExtra("changeReason", changeReason)
                                intent.putExtra("approval", approvalResponse)
                                startActivity(intent)
                                finish()
                            } else {
                                //显示弹窗
                                PopupWindowUtils.showPlaneVerifyPrice(
                                    mContext as Activity,
                                    _binding.topTv,
                                    cabinBean,
                                    resBean.data
                                ) {
                                    // Popup result 1 accepts the verified price and continues with
                                    // the same extras; any other result reloads the cabin list so
                                    // the user can choose again.
                                    if (it == 1) {
                                        val intent = Intent(mContext, PlaneChangingReserveActivity::class.java)
                                        intent.putExtra("order", mOrderBean)
                                        intent.putExtra("f1", mFlightBean)
                                        intent.putExtra("c1", cabinBean)
                                        intent.putExtra("a1", cabinBean?.is_agreement)
                                        intent.putExtra("s1", "${startCity.extractChinese()}-${returnCity.extractChinese()}")
                                        intent.putExtra("price", resBean.data)
                                        intent.putExtra("changeType", changeType)
                                        intent.putExtra("changeReason", changeReason)
                                        intent.putExtra("approval", approvalResponse)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        getTicketData()
                                    }
                                }
                            }
                        } else {
                            // A new booking moves on to PlaneReserveActivity with the flight and
                            // cabin, the agreement flag passed in, the low-price reasons and the
                            // homeSource-specific approval or member extras.
                            if (priceBig == priceDot) {
                                //跳转到预订
                                val intent = Intent(mContext, PlaneReserveActivity::class.java)
                                intent.putExtra("low_price_reason", lowPriceReason)
                                intent.putExtra("type", 0)
                                intent.putExtra("start", startCity)
                                intent.putExtra("return", returnCity)
                                intent.putExtra("f1", flightBean)
                                intent.putExtra("c1", cabinBean)
                                intent.putExtra("a1", agreement)
                                intent.putExtra(
                                    "s1",
                                    "${startCity.extractChinese()}-${returnCity.extractChinese()}"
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
                            } else {
                                //显示弹框
                                PopupWindowUtils.showPlaneVerifyPrice(
                                    mContext as Activity, _binding.topTv,
                                    cabinBean, resBean.data
                                ) {
                                    if (it == 1) {
                                        //跳转到预订
                                        val intent = Intent(mContext, PlaneReserveActivity::class.java)
                                        intent.putExtra("low_price_reason", lowPriceReason)
                                        intent.putExtra("type", 0)
                                        intent.putExtra("start", startCity)
                                        intent.putExtra("return", returnCity)
                                        intent.putExtra("f1", flightBean)
                                        intent.putExtra("c1", cabinBean)
                                        intent.putExtra("a1", agreement)
                                        intent.putExtra(
                                            "s1",
                                            "${startCity.extractChinese()}-${returnCity.extractChinese()}"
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
                                    } else {
                                        getTicketData()
                                    }
                                }
                            }
                        }
                    } else {
                        // A failed check shows the server message and reloads the cabins, because
                        // availability or prices may have changed.
                        ToastUtil.showLong(resBean?.ret_msg)
                        getTicketData()
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Hands the chosen flight and cabin to PlaneLowPriceActivity with everything it needs to book
     * on its own, including the search port codes, the flight uuid list and the approval or member
     * extras. It starts with request code 0, matching the check in onActivityResult, and then
     * finishes this screen.
     */
    private fun goLowPrice(
        flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?,
        agreement: Boolean
    ) {
        val intent = Intent(mContext, PlaneLowPriceActivity::class.java)
        intent.putExtra("flight_info_uuid_list", flight_info_uuid_list)
        intent.putExtra("screenDptPortCode", screenDptPortCode)
        intent.putExtra("screenArrPortCode", screenArrPortCode)
        intent.putExtra("low_price_reason", lowPriceReason)
        intent.putExtra("flight", flightBean)
        intent.putExtra("cabin", cabinBean)
        intent.putExtra("agreement", agreement)
        intent.putExtra("date", flightBean?.dpt_time?.split(" ")?.get(0))
        intent.putExtra("mCabin", mCabin)
        intent.putExtra("set", homeSource)
        if (homeSource == 1) {
            intent.putExtra("examineId", mExamineId)
            intent.putExtra("examine", mExamineBean)
        } else if (homeSource == 2) {
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListInfo)
        }
        intent.putExtra("start", startCity)
        intent.putExtra("return", returnCity)
        intent.putExtra("personal", isPersonal)
        intent.putExtra("is_gov", isGov)
        startActivityForResult(intent, 0)
        finish()
    }

    /**
     * Gate before booking. Source "4" with product type "PRO_N" or "PRO_Y" must be confirmed in a
     * non-cancelable dialog; the negative button does nothing, which leaves the user on the list.
     * Every other cabin goes straight to gotoNext.
     */
    private fun goOrder(
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?,
        agreement: Boolean?
    ) {
        //绿色服务提示
        if (cabinBean?.source == "4" && cabinBean.product_type == "PRO_N") {
            CommonDialogFragment.Builder()
                .setCancelable(false)
                .header(getString(R.string.green_dialog_header))
                .setGravity(Gravity.START)
                .message(getString(R.string.green_dialog_message))
                .setPositiveButton(
                    "继续预订"
                ) {
                    gotoNext(flightBean, cabinBean, agreement)
                }.setNegativeButton("选择其他舱位") {
                }.build().show(supportFragmentManager, "dialog")
        }
        //9c绿色服务
        else if (cabinBean?.source == "4" && cabinBean.product_type == "PRO_Y") {
            // The "PRO_Y" notice appends the service phone number and highlights the terms title;
            // tapping that text opens the terms page in CommonWebViewActivity.
            CommonDialogFragment.Builder()
                .setCancelable(false)
                .header("温馨提醒")
                .simpleTextMessage(
                    SimpleText.from(getString(R.string.green_9c_excellent_dialog_message) + Global.Common.SERVICE_TEL_PHONE)
                        .all("《春秋“优选飞”预订须知》")
                        .textColor(R.color.color_208cff)
                )
                .setGravity(Gravity.START)
                .setTextOnclick {
                    startActivity(
                        Intent(mContext, CommonWebViewActivity::class.java)
                            .putExtra(
                                "url",
                                Global.Common.BaseHostUrl + "sdk_flight/#/staticH5yxf"
                            )
                            .putExtra("title", "《春秋“优选飞”预订须知》")
                    )
                }
                .setPositiveButton("继续预订") {
                    gotoNext(flightBean, cabinBean, agreement)
                }.setNegativeButton("取消预订") {
                }.build().show(supportFragmentManager, "dialog")
        } else gotoNext(flightBean, cabinBean, agreement)
    }

    /**
     * Builds the price-check entry for the chosen cabin and picks the next step. Change mode adds
     * change data and verifies directly; a new booking may be sent to the low-price screen first,
     * otherwise it refreshes the user config and then verifies.
     */
    private fun gotoNext(
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?,
        agreement: Boolean?
    ) {
        val bean = PlaneVerifyPriceRequestBean.CabinPriceBean().apply {
            price = cabinBean?.price
            cabin_info_uuid = cabinBean?.cabin_info_uuid
            is_agreement = cabinBean?.is_agreement ?: false
            is_procurement = cabinBean?.is_procurement ?: false
        }
        if (changingOrder) {
            bean.change_cabin = changeCabin
            bean.change_price = changePrice
            // Only the first passenger's tickets are scanned. The break leaves just the inner
            // segment loop, so when several tickets have a checked segment, the last ticket's
            // values end up in the request.
            mOrderBean?.passenger_list2?.get(0)?.ticket_list?.also {
                for (i in it.indices) {
                    it[i].flight_passenger_segment_info_list?.also { list ->
                        for (j in list.indices) {
                            if (list[j].checked == true) {
                                bean.base_cabin_type = list[j].base_cabin
                                bean.current_change_fee = list[j].current_change_fee
                                break
                            }
                        }
                    }
                }
            }
            planeVerifyPrice(bean, flightBean, cabinBean, agreement ?: false)
        } else {
            //低价推荐
            if ("1" == CommonSpUtil.getCommonBaseData()?.low_price_recommend && !isPersonal && cabinBean?.is_fly_insur_product == false) {
                // Departure "HH:mm" becomes "HH:mm:ss" and is compared as text against the two
                // comma-separated ends of low_recommend_time_range, both inclusive. For example,
                // 08:30:00 in 07:00:00,09:00:00 falls inside. Text comparison only orders
                // correctly when the range uses the same zero-padded form, and the range must
                // contain a comma.
                val time = (flightBean?.dpt_time ?: "").split(" ")[1] + ":00"
                if (time.compareTo(
                        (CommonSpUtil.getCommonBaseData()?.low_recommend_time_range ?: "").split(
                            ","
                        )[0]
                    ) >= 0 &&
                    time.compareTo(
                        (CommonSpUtil.getCommonBaseData()?.low_recommend_time_range ?: "").split(
                            ","
                        )[1]
                    ) <= 0
                ) {
                    goLowPrice(
                        flightBean,
                        cabinBean,
                        agreement ?: false
                    )
                } else {
                    getUserConfig(
                        bean, flightBean, cabinBean,
                        agreement ?: false
                    )
                }
            } else {
                getUserConfig(
                    bean, flightBean, cabinBean,
                    agreement ?: false
                )
            }
        }
    }

    /**
     * Request code 0 comes from goLowPrice; RESULT_OK from that screen reloads the cabin list.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) getTicketData()
    }

    /**
     * Highlights the selected tab and shows its cabin group in the shared adapter. An empty group
     * shows a sold-out message instead, which is why both lists are rebuilt before setTab runs.
     */
    private fun setTab() {
        if (mCabinType == 0) {
            _binding.yTv.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            _binding.yPriceTv.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            _binding.yLine.visibility = View.VISIBLE
            _binding.cfTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            _binding.cfPriceTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            _binding.cfLine.visibility = View.INVISIBLE
            adapter?.setNewData(yCabinList)
            if (yCabinList.isEmpty()) {
                _binding.nullTv.visibility = View.VISIBLE
                _binding.nullTv.text = "当前经济舱已售空\n请查看其他舱位或选择其他航班"
            } else _binding.nullTv.visibility = View.GONE
        } else {
            _binding.yTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            _binding.yPriceTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            _binding.yLine.visibility = View.INVISIBLE
            _binding.cfTv.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            _binding.cfPriceTv.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            _binding.cfLine.visibility = View.VISIBLE
            adapter?.setNewData(cfCabinList)
            if (cfCabinList.isEmpty()) {
                _binding.nullTv.visibility = View.VISIBLE
                _binding.nullTv.text = "当前公务/头等舱已售空\n请查看其他舱位或选择其他航班"
            } else _binding.nullTv.visibility = View.GONE
        }
        // Jumps back to the top, because switching groups keeps the old scroll position.
        _binding.rv.smoothScrollToPosition(0)
    }

    /**
     * Refreshes the user configuration before every new-booking price check and stores it through
     * CommonSpUtil, so later base-data flag reads use fresh values. Any failure stops the booking
     * with a network-error toast.
     */
    private fun getUserConfig(
        cabinPriceBean: PlaneVerifyPriceRequestBean.CabinPriceBean,
        flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?,
        agreement: Boolean
    ) {
        showProDialog()
        Retrofit.retrofit!!.userConfigure(
            UserManager.getUserId()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserConfigResponse>() {
                override fun onSuccess(resBean: BaseResponse<out UserConfigResponse>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            CommonSpUtil.putCommonBaseData(resBean.data)

                            //继续验价
                            planeVerifyPrice(
                                cabinPriceBean,
                                flightBean, cabinBean, agreement
                            )
                        } else ToastUtil.showLong("网络异常，请稍后再试")
                    } else ToastUtil.showLong("网络异常，请稍后再试")
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    ToastUtil.showLong("网络异常，请稍后再试")
                }
            })
    }

    /**
     * Opens the low-price overlay. The chosen cabin comes first, followed by every cabin in
     * lowList. The outside area and the close button only hide it; picking a cabin does not hide
     * it.
     */
    private fun showCabinLowPrice(chooseCabin: CabinInfosBean?) {
        _binding.lowLayout.lowLayout.visibility = View.VISIBLE
        _binding.lowLayout.outside.setOnClickListener {
            _binding.lowLayout.lowLayout.visibility = View.GONE
        }
        _binding.lowLayout.close.setOnClickListener {
            _binding.lowLayout.lowLayout.visibility = View.GONE
        }
        _binding.lowLayout.lowRv.layoutManager = LinearLayoutManager(mContext)
        val list = java.util.ArrayList<CabinInfosBean>()
        chooseCabin?.also {
            list.add(it)
        }
        list.addAll(lowList)
        val adapter = CabinLowPriceAdapter(
            list,
            mFlightBean?.airline ?: "",
            {
                // Same detail routing as the main list: an optimization label shows the
                // refund/baggage dialog, otherwise the rule screen.
                if (it.optimization_list_label.isNotEmpty()) {
                    optimization(it.cabin_info_uuid)
                } else {
                    getPlaneRule(mFlightBean, it)
                }
            }
        ) {
            // A cabin not flagged "0", here the user's original choice, needs a reason first. The
            // popup returns an index into low_price_flights_reasons, and a missing list or entry
            // becomes an empty reason. Cabins already flagged "0" book directly.
            if ("0" != it.low_price_sign) {
                //选择低价理由--确定后提单
                PopupWindowUtils.chooseLowPriceReason(
                    mContext as Activity,
                    _binding.logoIv,
                    1
                ) { msg ->
                    lowPriceReason(
                        CommonSpUtil.getCommonBaseData()?.low_price_flights_reasons?.get(msg)
                            ?: "", mFlightBean, it
                    )
                }
            } else {
                goOrder(mFlightBean, it, it.is_agreement)
            }
        }
        _binding.lowLayout.lowRv.adapter = adapter
    }

    /**
     * Records the reason locally before the request, so it stays in lowPriceReason even when
     * reporting fails, and a retry adds it again. Only a success code continues to goOrder.
     */
    private fun lowPriceReason(
        msg: String,
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabin: CabinInfosBean?
    ) {
        showProDialog()
        lowPriceReason.add(msg)
        Retrofit.retrofit!!.cabinLowPriceReason(
            UserManager.getUserId(),
            flightBean?.dpt_airport ?: "",
            flightBean?.arr_airport ?: "",
            flightBean?.dpt_time ?: "",
            msg
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<out Any?>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        goOrder(
                            flightBean,
                            cabin,
                            cabin?.is_agreement
                        )
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Looks up aircraft age for one leg without a progress dialog and rewrites the info line with
     * age and meal text. type "1" updates leg one (firstAirCathayText, first_age); any other value
     * updates leg two. The age text, such as " | 5年", is stored on mFlightBean so it travels with
     * the flight to the next screens.
     */
    private fun getFlightAge(flightNo: String, dep_date: String, d_code: String, a_code: String, type: String) {
        Retrofit.retrofit!!.getFlightAge(
            flightNo, dep_date.take(10), d_code, a_code
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightAgeResponse>() {
                override fun onSuccess(resBean: BaseResponse<out FlightAgeResponse>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val isFood = if (mFlightBean?.isIs_food == true) "有餐食" else "无餐食"
                        //机龄
                        val status = if (resBean.data != null && !resBean.data?.aircraft_age.isNullOrEmpty()) " | ${resBean.data?.aircraft_age}年" else ""
                        if (mFlightBean?.isIs_code_share == true) {
                            _binding.shareTv.visibility = View.VISIBLE
                            val str =
                                "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} 共享| ${mFlightBean?.plane_type}${mFlightBean?.plane_size}" +
                                        "$status | $isFood"
                            // replace("null", "") blanks any missing plane type or size, but it
                            // also removes that substring anywhere else in the line.
                            _binding.infoTv.text = str.replace("null", "")
                            _binding.shareTv.text =
                                "实际承运：${mFlightBean?.share_airline_name} ${mFlightBean?.share_flight_no}"
                        } else {
                            _binding.shareTv.visibility = View.GONE
                            val str =
                                "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} | ${mFlightBean?.plane_type}${mFlightBean?.plane_size}" + "$status | $isFood"
                            _binding.infoTv.text = str.replace("null", "")
                        }
                        // Both calls for a transfer flight also rewrite infoTv; the response that
                        // arrives last decides its text, although the view is hidden in that
                        // layout.
                        if (type == "1") {
                            //第一段
                            _binding.firstAirCathayText.text =
                                "$firstText$status | $isFood"
                            mFlightBean?.first_age = status
                        } else {
                            _binding.twoAirCathayText.text =
                                "$twoText$status | $isFood"
                            mFlightBean?.two_age = status
                        }
                    }
                }

                // On failure this segment's age is reset and the info lines are shown without age.
                override fun onFailure(e: Throwable) {
                    // A failure leaves the age out of both the stored value and the labels, so the
                    // next screens never see an age from an earlier response.
                    if (type == "1") mFlightBean?.first_age = ""
                    else mFlightBean?.two_age = ""
                    val isFood = if (mFlightBean?.isIs_food == true) "有餐食" else "无餐食"
                    if (mFlightBean?.isIs_code_share == true) {
                        _binding.shareTv.visibility = View.VISIBLE
                        val string =
                            "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} 共享| ${mFlightBean?.plane_type}${mFlightBean?.plane_size}" +
                                    " | $isFood"
                        _binding.infoTv.text = string.replace("null", "")
                        _binding.shareTv.text =
                            "实际承运：${mFlightBean?.share_airline_name} ${mFlightBean?.share_flight_no}"
                    } else {
                        _binding.shareTv.visibility = View.GONE
                        val string =
                            "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} | ${mFlightBean?.plane_type}${mFlightBean?.plane_size}" + " | $isFood"
                        _binding.infoTv.text = string.replace("null", "")
                    }
                    if (type == "1") {
                        //第一段
                        _binding.firstAirCathayText.text = "$firstText | $isFood"
                    } else {
                        _binding.twoAirCathayText.text = "$twoText | $isFood"
                    }
                }
            })
    }


    /**
     * Fetches details for one flight number on the date given by the first 10 characters of
     * srchDate, and opens PlaneDetailActivity with the first match. An empty result list does
     * nothing, and a missing list shows a no-details toast.
     */
    private fun searchFlight(fltNo: String, srchDate: String, dCode: String, aCode: String) {
        showProDialog()
        Retrofit.retrofit!!.doFlightSearch(
            fltNo,
            srchDate.take(10),
            dCode,
            aCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<FlightSearchResultBean>() {
                override fun onSuccess(resBean: BaseResponse<out FlightSearchResultBean>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        resBean.also {
                            if (resBean.data?.flst != null) {
                                if ((resBean.data?.flst?.size ?: 0) > 0) {
                                    val intent = Intent(
                                        mContext,
                                        PlaneDetailActivity::class.java
                                    )
                                    intent.putExtra("data", resBean.data?.flst?.get(0))
                                    startActivity(intent)
                                }
                            } else ToastUtil.showLong("暂无详情信息")
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // A failure only dismisses the progress dialog, with no message.
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }
            })
    }


}
