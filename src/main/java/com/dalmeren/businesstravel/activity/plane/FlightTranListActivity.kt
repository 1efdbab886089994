/*
 * Lets the user pick a cabin for each leg of a two-flight connection received through the intent,
 * then verifies the combined fare and passes both choices to the reservation screen. Loading runs
 * as a chain. searchFirst finds the first leg by flight number and requests its cabins and route
 * notices, then calls searchSecond, which does the same for the second leg. Each leg's list sits
 * in its own PlaneDoubleAdapter inside one horizontal scroller. Booking taps pass through time,
 * ticket-count and warning-dialog checks into goOrderLeft or goOrderRight, which store the chosen
 * flight, cabin and price in shared fields; once both legs are set, planeVerifyPrice and
 * requestVerify check the total. A verify error, or a price mismatch the user declines, resets the
 * choices with clearFlight and reloads both legs without notices.
 */
package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.PlaneDoubleAdapter
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE
import com.dalmeren.businesstravel.bean.MemberListBean
import com.dalmeren.businesstravel.bean.request.BasicRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneLuggageRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneStopResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.ResponseBean
import com.dalmeren.businesstravel.config.AppConfig
import com.dalmeren.businesstravel.fragment.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.flight.FlightShowNoticeFragment
import com.dalmeren.businesstravel.hotel.bean.TransferFlight
import com.dalmeren.businesstravel.http.api.UserRetrofit
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat

/**
 * 航班查询列表页
 */
class FlightTranListActivity : BaseActivity() {
    /**
     * Connection read from the "tran" extra; its first_flight_info and second_flight_info drive
     * the header texts and both searches, so every later step assumes getIntentData has filled it.
     */
    private var mTranFlight: TransferFlight? = null
    /**
     * First set to the search result whose flight_no matches the first leg, later replaced by the
     * flight passed to goOrderLeft; its flight_info_uuid keys the first leg's cabin request.
     */
    private var firstFlightBean: PlaneSearchResultBean.FlightInfosBean? = null
    /**
     * Second-leg counterpart of firstFlightBean, filled by searchSecond and replaced in
     * goOrderRight.
     */
    private var secondFlightBean: PlaneSearchResultBean.FlightInfosBean? = null
    /**
     * Set in goOrderLeft; its uuid, agreement and procurement flags feed the verify request, and
     * its price and discount feed the price-difference popup.
     */
    private var firstCabinBean: PlaneTicketResultBean.CabinInfosBean? = null
    /**
     * Set in goOrderRight and used the same way as firstCabinBean for the second leg.
     */
    private var secondCabinBean: PlaneTicketResultBean.CabinInfosBean? = null
    /**
     * From the "personal" extra; hides the travel-standard link and is sent as is_private in cabin
     * requests.
     */
    private var isPersonal = false
    /**
     * From the "is_gov" extra; sent as is_procurement in searches and cabin requests and forwarded
     * to the reserve screen.
     */
    private var isGov = false
    /**
     * Mode from the "set" extra. Only when it equals 2 are member extras read, passenger ids sent,
     * the ticket-count check applied and member data forwarded.
     */
    private var set = 0
    /**
     * Read only in mode 2; the size of its confirm_certificate_ids is compared with a cabin's
     * remaining ticket count.
     */
    private var memberBean: ChooseMemberResultBean? = null
    /**
     * Read only in mode 2; its memberBeans supply passenger_member_ids for cabin requests, and it
     * is forwarded to the standard and reserve screens.
     */
    private var memberListBean: MemberListBean? = null
    /**
     * Holds the first leg's flight and cabins; its callbacks route to goOrderLeft through the
     * checks in initView.
     */
    private var flightAdapterLeft: PlaneDoubleAdapter? = null
    /**
     * Holds the second leg's flight and cabins; its callbacks end in goOrderRight.
     */
    private var flightAdapterRight: PlaneDoubleAdapter? = null
    /**
     * True once the first leg has a chosen cabin. Set in goOrderLeft and cleared in clearFlight;
     * it picks adapter show types on scroll and tells goOrderRight whether to verify.
     */
    private var isFirst = false
    /**
     * Second-leg twin of isFirst, set in goOrderRight.
     */
    private var isSecond = false
    /**
     * Chosen cabin prices as whole numbers; their sum is shown as the total and compared with the
     * verified price.
     */
    private var firstPrice = 0
    private var secondPrice = 0
    /**
     * Notices for the first search result's airports, kept so the banner click can open the full
     * list.
     */
    private var noticeBeans: ArrayList<FlightNoticeResultBean>? = null
    private var noticeBeansForNotice: ArrayList<FlightNoticeResultBean>? = null

    override fun getContentResId(): Int {
        return R.layout.activity_flight_tran_list
    }

    /**
     * Reads every extra this screen depends on. It is called from initToolBar and must run before
     * anything reads mTranFlight, set, isPersonal or isGov.
     */
    private fun getIntentData() {
        mTranFlight = intent.getParcelableExtra("tran")
        isPersonal = intent.getBooleanExtra("personal", false)
        set = intent.getIntExtra("set", 0)
        // Member extras exist only in mode 2; other modes leave memberBean and memberListBean
        // null, which disables the ticket-count check and sends no passenger ids.
        if (2 == set) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResultBean?
            memberListBean = intent.getSerializableExtra("member_list") as MemberListBean?
        }
        isGov = intent.getBooleanExtra("is_gov", false)
    }

    /**
     * Loads intent data first, then hides the shared toolbar in favour of the layout's own back
     * button and travel-standard link.
     */
    override fun initToolBar() {
        getIntentData()
        setToolBar()
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext as Activity)
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        // The standard link is hidden for personal trips or when AppConfig.SHOW_TRAVEL_STANDARD is
        // "0".
        findViewById<TextView>(R.id.standard_tv).visibility =
            if (isPersonal || "0" == AppConfig.SHOW_TRAVEL_STANDARD) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.standard_tv).setOnClickListener {
            // The standard screen receives the same mode and, in mode 2, the member list.
            val intent = Intent(mContext, PlaneStandardActivity::class.java)
            intent.putExtra("set", set)
            if (2 == set) intent.putExtra("member", memberListBean)
            startActivity(intent)
        }
    }

    /**
     * Fills both leg headers, builds both cabin lists, starts the search chain and wires every
     * adapter callback to the booking, stop and rule flows.
     */
    override fun initView() {
        // dpt_time is expected as "yyyy-MM-dd HH:mm". The part before the space is parsed to get
        // the weekday name through the "E" pattern, and substring(5) drops the year and its dash
        // to keep month-day. Any exception, such as a null time reaching parse, is printed and
        // leaves the date labels unset.
        try {
            var format = SimpleDateFormat("yyyy-MM-dd")
            var date =
                format.parse(mTranFlight?.first_flight_info?.dpt_time?.split(" ")?.get(0))
            val week = DateUtils.formatDate("E", date)
            format = SimpleDateFormat("yyyy-MM-dd")
            date = format.parse(mTranFlight?.second_flight_info?.dpt_time?.split(" ")?.get(0))
            val week2 = DateUtils.formatDate("E", date)
            findViewById<TextView>(R.id.date_left).text =
                (mTranFlight?.first_flight_info?.dpt_time?.split(" ")?.get(0)?.substring(5)) + "\r" + week
            findViewById<TextView>(R.id.date_right).text =
                (mTranFlight?.second_flight_info?.dpt_time?.split(" ")?.get(0)?.substring(5)) + "\r" + week2
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Shows the departure and arrival clock parts joined by a dash; times ending in 08:30 and
        // 10:15 read 08:30-10:15.
        findViewById<TextView>(R.id.choose_time_left).text =
            mTranFlight?.first_flight_info?.dpt_time?.split(" ")?.get(1) + '-' + (mTranFlight?.first_flight_info?.arr_time?.split(
                " "
            )?.get(1))
        findViewById<TextView>(R.id.choose_flight_left).text =
            mTranFlight?.first_flight_info?.airline_name + '\r' + mTranFlight?.first_flight_info?.flight_no
        findViewById<TextView>(R.id.choose_time_right).text =
            mTranFlight?.second_flight_info?.dpt_time?.split(" ")?.get(1) + '-' + (mTranFlight?.second_flight_info?.arr_time?.split(
                " "
            )?.get(1))
        findViewById<TextView>(R.id.choose_flight_right).text =
            mTranFlight?.second_flight_info?.airline_name + '\r' + mTranFlight?.second_flight_info?.flight_no
        // Tapping an item in the left list requests the first leg's cabins again.
        flightAdapterLeft = PlaneDoubleAdapter(mContext, "").apply {
            setOnItemClickListener {
                getFirstCabins()
            }
        }
        findViewById<ListView>(R.id.lv_left).adapter = flightAdapterLeft
        // The right list starts with show type 2, and the scroll listener switches it later.
        flightAdapterRight = PlaneDoubleAdapter(mContext, "").apply {
            setShowType(2)
        }
        flightAdapterRight?.setOnItemClickListener {
            getSecondCabins()
        }
        findViewById<ListView>(R.id.lv_right).adapter = flightAdapterRight
        // Starts the chain searchFirst then searchSecond that fills both lists.
        searchFirst()
        // Show types change as the scroller moves. At the start position the left list gets 0 or 4
        // and the right 2 or 6; at the right end the left gets 1 or 5 and the right 0 or 4. The
        // first value of each pair applies when that leg already has a chosen cabin.
        findViewById<MyHorizontalScrollView>(R.id.hsv).setScrollViewListener(object :
            MyHorizontalScrollView.ScrollViewListener {
            override fun onScrolledToTop() {
                if (isFirst) flightAdapterLeft?.setShowType(0) else flightAdapterLeft?.setShowType(4)
                if (isSecond) flightAdapterRight?.setShowType(2) else flightAdapterRight?.setShowType(
                    6
                )
            }

            override fun onScrollChanged(
                scrollView: MyHorizontalScrollView,
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                // The right end is reached when scroll offset plus visible width equals the
                // content width; a 2000 px child in a 1080 px view matches at scrollX 920.
                if (scrollView.scrollX + scrollView.width == findViewById<MyHorizontalScrollView>(
                        R.id.hsv
                    ).getChildAt(0).measuredWidth
                ) {
                    if (isFirst) flightAdapterLeft?.setShowType(1) else flightAdapterLeft?.setShowType(
                        5
                    )
                    if (isSecond) flightAdapterRight?.setShowType(0) else flightAdapterRight?.setShowType(
                        4
                    )
                }
            }
        })
        // Each booking tap passes gates in order: departure time, ticket count, then the
        // code-share, source and airline warnings. goOrderLeft records the choice only after the
        // last of these is passed or confirmed.
        flightAdapterLeft?.setOnOrderClickListener { flightBean, cabinBean, agreement ->
            //起飞前1小时不允许预订
            if (DateUtils.getDistanceSeconds(
                    DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"),
                    flightBean.dpt_time
                ) < 3600
            ) {
                closeDialog()
                return@setOnOrderClickListener
            }
            // A num of "A" skips the count check; otherwise num is parsed as an integer, so num
            // "2" with three confirmed certificate ids gives 3 > 2 and blocks booking. Outside
            // mode 2 the check never runs.
            if (cabinBean.num != "A" && set == 2 && (memberBean?.confirm_certificate_ids?.size ?: 0) > cabinBean.num.toInt()) {
                ticketNumDialog()

                return@setOnOrderClickListener
            }
            // Code-share flights show their warning first; shareDialog then applies the same
            // source and airline checks, with flight 0 leading back to goOrderLeft.
            if (flightBean.isIs_code_share) {
                shareDialog(flightBean, cabinBean, agreement, 0)
            } else if ("1" == cabinBean.source || "3" == cabinBean.source || "4" == cabinBean.source) {
                if ("9C" == flightBean.airline || "AQ" == flightBean.airline) {
                    aq9CDialog(flightBean, cabinBean, agreement, 0)
                } else {
                    source134Dialog(flightBean, cabinBean, agreement, 0)
                }
            } else {
                goOrderLeft(flightBean, cabinBean, agreement)
            }
        }

        // Mirror of the left handler for the second leg; the dialogs receive flight 1, so their
        // confirmations end in goOrderRight.
        flightAdapterRight?.setOnOrderClickListener { flightBean, cabinBean, agreement ->

            //起飞前1小时不允许预订
            if (DateUtils.getDistanceSeconds(
                    DateUtils.timeStampToDate(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd HH:mm"
                    ), flightBean.dpt_time
                ) < 3600
            ) {
                closeDialog()
                return@setOnOrderClickListener
            }
            if (cabinBean.num != "A" && set == 2 && (memberBean?.confirm_certificate_ids?.size ?: 0) > cabinBean.num.toInt()) {
                ticketNumDialog()

                return@setOnOrderClickListener
            }
            if (flightBean.isIs_code_share) {
                shareDialog(flightBean, cabinBean, agreement, 1)
            } else if ("1" == cabinBean.source || "3" == cabinBean.source || "4" == cabinBean.source) {
                if ("9C" == flightBean.airline || "AQ" == flightBean.airline) {
                    aq9CDialog(flightBean, cabinBean, agreement, 1)
                } else {
                    source134Dialog(flightBean, cabinBean, agreement, 1)
                }
            } else {
                goOrderRight(flightBean, cabinBean, agreement)
            }
        }
        // Both lists share one stop lookup and one rule lookup; neither depends on which leg was
        // tapped.
        flightAdapterLeft?.setOnStopClickListener { flt_no, dpt_date -> getPlaneStop(flt_no, dpt_date) }
        flightAdapterRight?.setOnStopClickListener { flt_no, dpt_date -> getPlaneStop(flt_no, dpt_date) }
        flightAdapterLeft?.setOnRuleClickListener { flightBean, cabinBean ->
            getPlaneRule(
                flightBean,
                cabinBean
            )
        }
        flightAdapterRight?.setOnRuleClickListener { flightBean, cabinBean ->
            getPlaneRule(
                flightBean,
                cabinBean
            )
        }
    }

    /**
     * Searches one-way ("01") flights for the first leg's airports and date, keeps the entry whose
     * flight_no matches, and on success chains into searchSecond. isNotice false is passed after a
     * reset so notices are not fetched and shown again.
     */
    private fun searchFirst(isNotice: Boolean? = true) {
        // On success the dialog is left open here and is closed by the cabin or error callbacks
        // that follow.
        showProDialog()
        val requestBean = PlaneSearchRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.flight_type = "01"
        requestBean.dpt_city = mTranFlight?.first_flight_info?.dpt_airport
        requestBean.arr_city = mTranFlight?.first_flight_info?.arr_airport
        // Only the date part of dpt_time is sent.
        requestBean.dpt_date = mTranFlight?.first_flight_info?.dpt_time?.split(" ")?.get(0)
        requestBean.is_procurement = isGov

        // Requests run on the io scheduler and callbacks on the main thread, so views and fields
        // are touched only on the main thread.
        UserRetrofit.builder()
            .planeSearch(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneSearchResultBean>() {
                override fun onSuccess(responseBean: ResponseBean<PlaneSearchResultBean>) {
                    // A failing return code closes the progress dialog, shows the server message
                    // and does not start searchSecond.
                    if (SUCCESS_RESPONSE == responseBean.ret_code) {
                        // The first match by flight number wins and ends the scan; with no match
                        // firstFlightBean keeps its previous value, which is null on the first
                        // load, and no cabin request is made then.
                        responseBean.data?.flight_infos?.let { flightInfos ->
                            for (flightInfo in flightInfos) {
                                if (flightInfo.flight_no == mTranFlight?.first_flight_info?.flight_no) {
                                    firstFlightBean = flightInfo
                                    break
                                }
                            }
                            if (firstFlightBean != null) {
                                getFirstCabins()
                            }
                            // 公告按首个结果的起降机场查询
                            if (isNotice == true && flightInfos.isNotEmpty()) {
                                // Notices use the airports of the first entry in the result, not
                                // of the matched flight.
                                getNotice(
                                    flightInfos[0].dpt_airport ?: "",
                                    flightInfos[0].arr_airport ?: ""
                                )
                            }
                        }
                        // The left list shows only entries carrying the first leg's flight number;
                        // a null flight list passes null.
                        flightAdapterLeft?.setData(
                            responseBean.data?.flight_infos?.filter {
                                it.flight_no == mTranFlight?.first_flight_info?.flight_no
                            }
                        )
                        searchSecond()
                    } else {
                        dismissProDialog()
                        ToastUtil.showLong(responseBean.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    // A failure goes to error(e), and the chain stops before searchSecond.
                    error(e)
                }


            })
    }

    /**
     * Same search for the second leg, without notices and without a further chained call.
     */
    private fun searchSecond() {
        showProDialog()
        val requestBean = PlaneSearchRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.flight_type = "01"
        requestBean.dpt_city = mTranFlight?.second_flight_info?.dpt_airport
        requestBean.arr_city = mTranFlight?.second_flight_info?.arr_airport
        requestBean.dpt_date = mTranFlight?.second_flight_info?.dpt_time?.split(" ")?.get(0)
        requestBean.is_procurement = isGov

        UserRetrofit.builder()
            .planeSearch(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneSearchResultBean>() {
                override fun onSuccess(responseBean: ResponseBean<PlaneSearchResultBean>) {
                    // Unlike searchFirst, this scan runs before the return code is checked and
                    // does not stop on a match, so the last entry with the second leg's flight
                    // number is kept.
                    responseBean.data?.flight_infos?.let { flightInfos ->
                        flightInfos.forEach {
                            if (it.flight_no == mTranFlight?.second_flight_info?.flight_no) {
                                secondFlightBean = it

                            }
                        }
                        // Cabins are requested as soon as a second flight is known, before the
                        // return code is looked at.
                        if (secondFlightBean != null) {
                            getSecondCabins()
                        }
                    }
                    if (SUCCESS_RESPONSE == responseBean.ret_code) {
                        flightAdapterRight?.setData(
                            responseBean.data?.flight_infos?.filter {
                                it.flight_no == mTranFlight?.second_flight_info?.flight_no
                            }
                        )
                    } else {
                        dismissProDialog()
                        ToastUtil.showLong(responseBean.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })
    }

    /**
     * Asks for the cabins of firstFlightBean by its flight_info_uuid; in mode 2 every chosen
     * member's id is added as passenger_member_ids.
     */
    private fun getFirstCabins() {
        showProDialog()
        val requestBean = PlaneTicketRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.flight_info_uuid = firstFlightBean?.flight_info_uuid
        if (set == 2 && memberListBean?.memberBeans != null) {
            val passenger_member_ids: ArrayList<String> = java.util.ArrayList()
            memberListBean?.memberBeans?.forEach {
                passenger_member_ids.add(it.memberId)
            }
            requestBean.passenger_member_ids = passenger_member_ids
        }
        requestBean.is_private = isPersonal
        // is_more_way is always true in both cabin requests of this screen.
        requestBean.is_more_way = true
        requestBean.is_procurement = isGov

        UserRetrofit.builder()
            .planeSearchTicket(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneTicketResultBean>() {
                override fun onSuccess(responseBean: ResponseBean<PlaneTicketResultBean>) {
                    dismissProDialog()
                    // On success the cabins are attached to the left list through setSubDate with
                    // index 0.
                    if (SUCCESS_RESPONSE == responseBean.ret_code) {
                        // Only an empty list triggers the no-cabin toast; a null list passes this
                        // check and reaches setSubDate as null.
                        if (responseBean.data?.cabin_infos?.size == 0 && responseBean.data?.cabin_infos?.size == 0) {
                            //没票
                            ToastUtil.showLong("此航班无可售舱位")
                            return
                        }
                        //有票
                        flightAdapterLeft?.setSubDate(responseBean.data?.cabin_infos, 0)
                    } else {
                        ToastUtil.showLong(responseBean.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })
    }

    /**
     * Second-leg twin of getFirstCabins, filling the right list.
     */
    private fun getSecondCabins() {
        showProDialog()
        val requestBean = PlaneTicketRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.flight_info_uuid = secondFlightBean?.flight_info_uuid
        if (set == 2 && memberListBean?.memberBeans != null) {
            val passenger_member_ids: ArrayList<String> = java.util.ArrayList()
            memberListBean?.memberBeans?.forEach {
                passenger_member_ids.add(it.memberId)
            }
            requestBean.passenger_member_ids = passenger_member_ids
        }
        requestBean.is_private = isPersonal
        requestBean.is_more_way = true
        requestBean.is_procurement = isGov

        UserRetrofit.builder()
            .planeSearchTicket(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneTicketResultBean>() {
                override fun onSuccess(responseBean: ResponseBean<PlaneTicketResultBean>) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == responseBean.ret_code) {
                        if (responseBean.data?.cabin_infos?.size == 0 && responseBean.data?.cabin_infos?.size == 0) {
                            //没票
                            ToastUtil.showLong("此航班无可售舱位")
                            return
                        }
                        //有票
                        flightAdapterRight?.setSubDate(responseBean.data?.cabin_infos, 0)
                    } else {
                        ToastUtil.showLong(responseBean.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })
    }

    /**
     * Fetches notices for a departure and arrival airport pair; only a successful, non-empty
     * result changes the screen.
     */
    private fun getNotice(dpt: String, arr: String) {
        val requestBean = BasicRequestBean()
        requestBean.dep_code = dpt
        requestBean.arr_code = arr
        UserRetrofit.builder()
            .getFlightNotice(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ArrayList<FlightNoticeResultBean>>() {
                override fun onSuccess(responseBean: ResponseBean<ArrayList<FlightNoticeResultBean>>) {
                    if (SUCCESS_RESPONSE == responseBean.ret_code && !responseBean.data.isNullOrEmpty()) {
                        noticeBeans = responseBean.data
                        // The banner shows the first notice as a bullet, title then text, with
                        // <HL> and </HL> markers and newlines removed.
                        findViewById<TextView>(R.id.notice_tv).text =
                            "• ${noticeBeans?.get(0)?.message_title}" + noticeBeans?.get(0)?.message_context?.replace(
                                "<HL>",
                                ""
                            )?.replace(
                                "</HL>",
                                ""
                            )?.replace("\n", "")
                        // message_level 1 switches the banner colour; other levels keep the
                        // layout's colour.
                        if (noticeBeans?.get(0)?.message_level == 1) findViewById<TextView>(R.id.notice_tv).setTextColor(
                            ContextCompat.getColor(mContext, R.color.color_e65733)
                        )
                        findViewById<TextView>(R.id.notice_tv).visibility = View.VISIBLE
                        // Tapping the banner opens FlightNoticeActivity with the whole list.
                        findViewById<TextView>(R.id.notice_tv).setOnClickListener {
                            val intent = Intent(mContext, FlightNoticeActivity::class.java)
                            intent.putExtra("data", noticeBeans)
                            startActivity(intent)
                        }
                        // The list is also shown at once in a dialog, converted to
                        // FlightNoticeResponse items; any exception while showing it is printed
                        // and ignored.
                        try {
                            FlightShowNoticeFragment.newInstance(noticeBeans!!.mapTo(ArrayList()) {
                                FlightNoticeResponse(it.city_code, it.message_title, it.message_context, it.message_level)
                            }).show(
                                supportFragmentManager, ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })

    }

    /**
     * Shown when departure is too close. The service number inside the message is coloured,
     * tapping the text dials it through AppUtil.callPhone, and the button only closes.
     */
    private fun closeDialog() {
        CommonDialogFragment.Builder()
            .simpleTextMessage(
                SimpleText.from("因临近航班，为保证快速出票，请您联系客服出票：${AppConfig.SERVICE_TEL_PHONE}")
                    .all(AppConfig.SERVICE_TEL_PHONE)
                    .textColor(R.color.color_208cff)
            )
            .setTextOnclick {
                AppUtil.callPhone(
                    mContext,
                    AppConfig.SERVICE_TEL_PHONE
                )
            }
            .setPositiveButton(
                getString(R.string.i_know)
            ) { }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Shown when fewer tickets remain than chosen travellers; it only informs and books nothing.
     */
    private fun ticketNumDialog() {
        CommonDialogFragment.Builder()
            .message("余票数量小于已选择出行人数，无法预订，请选择其它票量充足航班舱位或者联系客服")
            .setPositiveButton(
                getString(R.string.i_know)
            ) { }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Code-share warning. Continuing reapplies the source and airline checks from the order
     * listeners, and flight 0 or 1 selects the left or right leg.
     */
    private fun shareDialog(
        flightBean: PlaneSearchResultBean.FlightInfosBean,
        cabinBean: PlaneTicketResultBean.CabinInfosBean,
        agreement: Boolean,
        flight: Int
    ) {
        CommonDialogFragment.Builder()
            .header("共享航班提示")
            .message("此航班为共享航班，如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
            .setPositiveButton("继续预订") {
                if ("1" == cabinBean.source || "3" == cabinBean.source || "4" == cabinBean.source) {
                    if ("9C" == flightBean.airline || "AQ" == flightBean.airline) {
                        aq9CDialog(flightBean, cabinBean, agreement, flight)
                    } else {
                        source134Dialog(flightBean, cabinBean, agreement, flight)
                    }
                } else if (flight == 0) {
                    goOrderLeft(flightBean, cabinBean, agreement)
                } else {
                    goOrderRight(flightBean, cabinBean, agreement)
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Refund-rule warning for sources 1, 3 and 4; confirming books the leg given by flight, where
     * 0 means the left list.
     */
    fun source134Dialog(
        flightBean: PlaneSearchResultBean.FlightInfosBean,
        cabinBean: PlaneTicketResultBean.CabinInfosBean,
        agreement: Boolean,
        flight: Int
    ) {
        CommonDialogFragment.Builder()
            .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
            .setPositiveButton("继续预订") {
                if (flight == 0) {
                    goOrderLeft(flightBean, cabinBean, agreement)
                } else {
                    goOrderRight(flightBean, cabinBean, agreement)
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Non-cancellable confirmation built from string resources; confirming books the leg given by
     * flight.
     */
    fun aqMemberDialog(
        flightBean: PlaneSearchResultBean.FlightInfosBean,
        cabinBean: PlaneTicketResultBean.CabinInfosBean,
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
            .setNegativeButton(getString(R.string.cancel)) { }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Variant of source134Dialog for airlines "9C" and "AQ"; the receipt sentence is coloured to
     * stand out.
     */
    fun aq9CDialog(
        flightBean: PlaneSearchResultBean.FlightInfosBean,
        cabinBean: PlaneTicketResultBean.CabinInfosBean,
        agreement: Boolean,
        flight: Int
    ) {
        CommonDialogFragment.Builder()
            .simpleTextMessage(
                SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单可能不足额且需自行在机场打印。")
                    .all("行程单可能不足额且需自行在机场打印")
                    .textColor(R.color.color_ef6e33)
            )
            .setPositiveButton("继续预订") {
                if (flight == 0) {
                    goOrderLeft(flightBean, cabinBean, agreement)
                } else {
                    goOrderRight(flightBean, cabinBean, agreement)
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Records the first leg's choice: shows its price, marks isFirst, updates the total, and
     * stores flight and cabin. If the second leg is already chosen, verification starts; otherwise
     * the scroller jumps right so the user picks the second leg next.
     */
    fun goOrderLeft(
        flightBean: PlaneSearchResultBean.FlightInfosBean,
        cabinBean: PlaneTicketResultBean.CabinInfosBean,
        agreement: Boolean
    ) {
        findViewById<TextView>(R.id.choose_price_left).text = cabinBean.price
        findViewById<Group>(R.id.choose_left_group).visibility = View.VISIBLE
        isFirst = true
        // cabinBean.price must be an integer string, because toInt() throws NumberFormatException
        // on a value such as "800.5".
        calcPrice(cabinBean.price.toInt(), 1)
        firstFlightBean = flightBean
        firstCabinBean = cabinBean
        if (isSecond) {
            planeVerifyPrice()
        } else {
            findViewById<MyHorizontalScrollView>(R.id.hsv).fullScroll(View.FOCUS_RIGHT)
        }
    }

    /**
     * Mirror of goOrderLeft for the second leg; without a first choice it jumps the scroller back
     * left.
     */
    fun goOrderRight(
        flightBean: PlaneSearchResultBean.FlightInfosBean,
        cabinBean: PlaneTicketResultBean.CabinInfosBean,
        agreement: Boolean
    ) {
        findViewById<TextView>(R.id.choose_price_right).text = cabinBean.price
        findViewById<Group>(R.id.choose_right_group).visibility = View.VISIBLE
        isSecond = true
        calcPrice(cabinBean.price.toInt(), 2)
        secondFlightBean = flightBean
        secondCabinBean = cabinBean
        if (isFirst) {
            planeVerifyPrice()
        } else {
            findViewById<MyHorizontalScrollView>(R.id.hsv).fullScroll(View.FOCUS_LEFT)
        }
    }

    /**
     * Stores the price for leg type 1 or 2 and shows the sum; a first leg at 800 and a second at
     * 650 show 1450. When neither flag is set, only the given price is shown and nothing is
     * stored.
     */
    private fun calcPrice(price: Int, type: Int) {
        if (isFirst || isSecond) {
            if (type == 1) {
                firstPrice = price
                findViewById<TextView>(R.id.total_price_tv).text =
                    (firstPrice + secondPrice).toString()
            } else {
                secondPrice = price
                findViewById<TextView>(R.id.total_price_tv).text =
                    (firstPrice + secondPrice).toString()
            }
        } else {
            findViewById<TextView>(R.id.total_price_tv).text = price.toString()

        }
    }

    /**
     * Runs once both legs are chosen. The same airline and the same cabin source, with that source
     * "2", go straight to requestVerify. Any other pair first shows a notice with the service
     * number, and its button still calls requestVerify.
     */
    private fun planeVerifyPrice() {
        //判断是否满足往返程互带条件 第一步：是否同航司
        if (firstFlightBean?.airline == secondFlightBean?.airline && firstCabinBean?.source == secondCabinBean?.source) {
            if (firstCabinBean?.source == "2") {
                //判断是否满足往返程互带条件 第二步：是否同票类，且非混运
                //满足条件 去请求验价接口
                requestVerify()
                return
            }
        }
        CommonDialogFragment.Builder()
            .simpleTextMessage(
                SimpleText.from(getString(R.string.diff_airline_dialog) + AppConfig.SERVICE_TEL_PHONE)
                    .all(AppConfig.SERVICE_TEL_PHONE)
                    .textColor(R.color.color_208cff)
            )
            .setTextOnclick {
                AppUtil.callPhone(
                    mContext,
                    AppConfig.SERVICE_TEL_PHONE
                )
            }
            .setPositiveButton(
                getString(R.string.i_know)
            ) { requestVerify() }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Sends both cabins as adult ("ADT") entries, first leg first; agreement and procurement flags
     * default to false when a cabin is null.
     */
    private fun requestVerify() {
        showProDialog()
        val requestBean = PlaneVerifyPriceRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.type = "ADT"
        val cabinPriceInfos = ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>()
        val cabinBean1 = PlaneVerifyPriceRequestBean.CabinPriceBean()
        cabinBean1.cabin_info_uuid = firstCabinBean?.cabin_info_uuid
        cabinBean1.isIs_agreement = firstCabinBean?.isIs_agreement ?: false
        cabinBean1.is_procurement = firstCabinBean?.isIs_procurement ?: false
        val cabinBean2 = PlaneVerifyPriceRequestBean.CabinPriceBean()
        cabinBean2.cabin_info_uuid = secondCabinBean?.cabin_info_uuid
        cabinBean2.isIs_agreement = secondCabinBean?.isIs_agreement ?: false
        cabinBean2.is_procurement = secondCabinBean?.isIs_procurement ?: false
        cabinPriceInfos.add(cabinBean1)
        cabinPriceInfos.add(cabinBean2)
        requestBean.cabin_price_infos = cabinPriceInfos

        UserRetrofit.builder()
            .planeVerifyPrice(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneVerifyPriceResponse>() {
                override fun onSuccess(responseBean: ResponseBean<PlaneVerifyPriceResponse>) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == responseBean.ret_code) {
                        //判断往返程价格是否一致
                        if (responseBean.data?.price?.toInt() != firstPrice + secondPrice) {

                            PopupWindowUtils.showPlaneVerifyPriceDiff(
                                mContext,
                                findViewById(R.id.total_price_tv),
                                2,
                                CabinInfosBean(price = firstCabinBean?.price, discount = firstCabinBean?.discount),
                                CabinInfosBean(price = secondCabinBean?.price, discount = secondCabinBean?.discount),
                                responseBean.data
                            ) {
                                // In the popup callback, 1 means go on to reservation at the
                                // returned price; any other value resets both choices and reloads
                                // both legs without notices.
                                if (it == 1) toReserve(responseBean.data) else {
                                    clearFlight()
                                    searchFirst(false)
                                }
                            }

                        } else {
                            toReserve(responseBean.data)
                        }
                    } else {
                        // A failed verify also resets and reloads, so the user must choose both
                        // cabins again.
                        ToastUtil.showLong(responseBean.ret_msg ?: "")
                        clearFlight()
                        searchFirst(false)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })
    }

    /**
     * Passes both legs to PlaneReserveActivity as type 2 along with the verify response, then
     * closes this screen.
     */
    private fun toReserve(verify: PlaneVerifyPriceResponse?) {
        val intent = Intent(mContext, PlaneReserveActivity::class.java)
        intent.putExtra("type", 2)
        // Each place extra is the city name followed directly by its city value; a null name makes
        // the extra null because of ?.plus.
        intent.putExtra(
            "start",
            mTranFlight?.first_flight_info?.dpt_city_name?.plus(mTranFlight?.first_flight_info?.dpt_city)
        )
        intent.putExtra(
            "return",
            mTranFlight?.first_flight_info?.arr_city_name?.plus(mTranFlight?.first_flight_info?.arr_city)
        )
        intent.putExtra(
            "start1",
            mTranFlight?.second_flight_info?.dpt_city_name?.plus(mTranFlight?.second_flight_info?.dpt_city)
        )
        intent.putExtra(
            "return1",
            mTranFlight?.second_flight_info?.arr_city_name?.plus(mTranFlight?.second_flight_info?.arr_city)
        )
        // f1 and f2 carry the flights, c1 and c2 the cabins, a1 and a2 each cabin's agreement
        // flag.
        intent.putExtra("f1", firstFlightBean)
        intent.putExtra("f2", secondFlightBean)
        intent.putExtra("c1", firstCabinBean)
        intent.putExtra("c2", secondCabinBean)
        intent.putExtra("a1", firstCabinBean?.isIs_agreement)
        intent.putExtra("a2", secondCabinBean?.isIs_agreement)
        // Member data is forwarded only in mode 2, matching what getIntentData read.
        if (set == 2) {
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListBean)
        }
        intent.putExtra("personal", isPersonal)
        intent.putExtra("is_gov", isGov)
        // s1 and s2 are route labels in the form departure-arrival built from city names.
        intent.putExtra(
            "s1",
            mTranFlight?.first_flight_info?.dpt_city_name?.plus("-") + mTranFlight?.first_flight_info?.arr_city_name
        )
        intent.putExtra(
            "s2",
            mTranFlight?.second_flight_info?.dpt_city_name?.plus("-") + mTranFlight?.second_flight_info?.arr_city_name
        )
        intent.putExtra("price", verify)
        startActivity(intent)
        // finish() removes this list, so backing out of the reserve screen does not return here.
        finish()
    }

    /**
     * Fetches stop information for a flight number and date and shows it in a popup anchored to
     * the total price view.
     */
    private fun getPlaneStop(flt_no: String, dpt_date: String) {
        showProDialog()
        val requestBean = PlaneTicketRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.dpt_date = dpt_date
        requestBean.flight_no = flt_no

        UserRetrofit.builder()
            .planeStop(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneStopResultBean>() {
                override fun onSuccess(responseBean: ResponseBean<PlaneStopResultBean>) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == responseBean.ret_code) {
                        PopupWindowUtils.showPlaneStop(
                            mContext as Activity,
                            findViewById(R.id.total_price_tv),
                            responseBean.data
                        )
                    } else {
                        ToastUtil.showLong(responseBean.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })
    }

    /**
     * First of two chained requests: the fare rule for the cabin, then getLuggage with the rule in
     * hand. The progress dialog stays open between them and is closed by getLuggage, or here when
     * the rule call fails.
     */
    private fun getPlaneRule(
        flightBean: PlaneSearchResultBean.FlightInfosBean,
        cabinBean: PlaneTicketResultBean.CabinInfosBean
    ) {
        showProDialog()
        val requestBean = PlaneRuleRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.airline = flightBean.airline
        requestBean.cabin = cabinBean.cabin
        requestBean.language_type = "CHS"
        requestBean.dpt_time = flightBean.dpt_time
        requestBean.flight_no = flightBean.flight_no
        requestBean.dpt_airport = flightBean.dpt_airport
        requestBean.arr_airport = flightBean.arr_airport
        requestBean.source = cabinBean.source
        requestBean.price = cabinBean.price.toDouble()
        requestBean.discount = cabinBean.discount.toDouble()
        requestBean.cabin_info_uuid = cabinBean.cabin_info_uuid

        UserRetrofit.builder()
            .planeRule(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneRuleResponse>() {
                override fun onSuccess(responseBean: ResponseBean<PlaneRuleResponse>) {
                    if (SUCCESS_RESPONSE == responseBean.ret_code) {
                        responseBean.data?.let { getLuggage(it, flightBean, cabinBean) }
                    } else {
                        dismissProDialog()
                        ToastUtil.showLong(responseBean.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })
    }

    /**
     * Fetches baggage allowance for the same cabin, sending base_cabin as cabin_type, then opens
     * PlaneRuleLuggageActivity with the rule, the baggage data and the cabin's
     * optimization_list_label.
     */
    private fun getLuggage(
        ruleBean: PlaneRuleResponse,
        flightBean: PlaneSearchResultBean.FlightInfosBean,
        cabinBean: PlaneTicketResultBean.CabinInfosBean
    ) {
        val requestBean = PlaneLuggageRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.airline = flightBean.airline
        requestBean.cabin = cabinBean.cabin
        requestBean.cabin_type = cabinBean.base_cabin
        requestBean.cabin_info_uuid = cabinBean.cabin_info_uuid

        UserRetrofit.builder()
            .planeLuggage(Gson().toJson(requestBean))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneLuggageResponse>() {
                override fun onSuccess(responseBean: ResponseBean<PlaneLuggageResponse>) {
                    // This closes the dialog opened in getPlaneRule, on success and on a failing
                    // code alike.
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == responseBean.ret_code) {
                        val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                        intent.putExtra("rule", ruleBean)
                        intent.putExtra("luggage", responseBean.data)
                        intent.putExtra("cabin", cabinBean.optimization_list_label)
                        startActivity(intent)
                    } else {
                        ToastUtil.showLong(responseBean.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })
    }

    /**
     * Undoes both choices: the total goes back to "0", both selection groups are hidden, flags and
     * prices are zeroed, and the scroller returns to the first leg. Flight and cabin fields keep
     * their values until the next search or booking replaces them.
     */
    private fun clearFlight() {
        findViewById<TextView>(R.id.total_price_tv).text = "0"
        findViewById<Group>(R.id.choose_left_group).visibility = View.GONE
        findViewById<Group>(R.id.choose_right_group).visibility = View.GONE
        isFirst = false
        isSecond = false
        firstPrice = 0
        secondPrice = 0
        findViewById<MyHorizontalScrollView>(R.id.hsv).fullScroll(View.FOCUS_LEFT)
    }
}
