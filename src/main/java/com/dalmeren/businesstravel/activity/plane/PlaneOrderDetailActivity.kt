/*
 * Shows one plane ticket order, fetched by its order number, and offers the actions its status
 * allows. getOrderDetail loads the order into bean; initData then fills every section of the
 * layout from it and calls showBtn, which sets button labels and visibility from orderStatus and
 * the passengers' tickets. Click handlers and onActivityResult read bean and orderStatus, so they
 * act on the last loaded order. Before the first load, bean is null and orderStatus is empty,
 * which matches no action branch. Each action calls a Retrofit endpoint on the io scheduler,
 * handles the answer on the main thread, and most successful actions reload the order.
 */
package com.dalmeren.businesstravel.activity.plane

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.plan.FlightG5Info
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityPlaneOrderDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneEleVoucherFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.View
import android.app.Activity
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.OrderDetailContactAdapter
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneOrderDetailMemberAdapter
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo
import com.dalmeren.businesstravel.fragment.common.ShowOrderInvoiceStatusFragment
import com.dalmeren.businesstravel.fragment.common.ShowRejectReasonFragment
import com.dalmeren.businesstravel.fragment.invoice.LookInvoiceFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundDetailFragment
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import java.util.ArrayList
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import com.google.gson.Gson
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import android.content.Context
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.NewPDFActivity
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo
import com.dalmeren.businesstravel.bean.hotel.VerifyChangingFeeResponse
import com.dalmeren.businesstravel.utils.DateUtils
import java.text.SimpleDateFormat
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

// Plane ticket order detail screen.
@BindEventBus
class PlaneOrderDetailActivity : NewBaseBindingActivity() {

    /**
     * Assigned in getContentView, so every view access in this class depends on getContentView
     * having run first.
     */
    private lateinit var _binding: ActivityPlaneOrderDetailBinding
    //订单详情
    var bean: PlaneOrderDetailResponse? = null
    /**
     * Sum of refund_change_check_btn over all passengers. It is recomputed by showBtn on each
     * load, and only whether it is above zero is used.
     */
    var changeRefund = 0
    /**
     * Rebuilt on every initData. It is attached to the flight list only when the order is not a G5
     * transfer order, but it is built in both cases.
     */
    var flightAdapter: PlaneDetailAdapter? = null
    /**
     * Adapter for the G5 transfer layout. It wraps a single FlightG5OutInfo built from the first
     * segment.
     */
    var mFlightCathayDetailOutAdapter: PlaneCathayDetailOutAdapter? = null
    /**
     * Header data for the G5 layout. It is copied from the first segment's times, cities, flight
     * number, notice, food flag and service tags.
     */
    var mFlightG5Info: FlightG5Info? = null
    /**
     * Copied from air_ticket_order_info.order_status in initData. The empty default matches none
     * of the status branches in the click handlers, so the buttons do nothing until an order has
     * loaded.
     */
    private var orderStatus: String? = ""
    //订单号
    private var orderNo: String? = ""

    /**
     * Holds the request code that onActivityResult compares against, as the literal 180.
     */
    companion object {
        private const val GO_TO_OPEN_INVOICE = 180
    }

    /**
     * Inflates the view binding and stores it in _binding before the base class uses the returned
     * root view.
     */
    override fun getContentView(): View {
        _binding = ActivityPlaneOrderDetailBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reuses this screen for another order: the order number comes from the new intent, and the
     * whole page is reloaded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // initData still reads route_source from getIntent(), and this method does not replace
        // that intent, so only the order number follows the new intent.
        orderNo = intent.getStringExtra("order_no")
        getOrderDetail()
    }

    /**
     * Wires every static click listener once. Listeners that depend on the order's content are set
     * later in initData, after each load.
     */
    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        _binding.refresh.setOnClickListener {
            getOrderDetail()
        }
        // The layout manager is set here, while the contact adapter is set in initData after each
        // load.
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        orderNo = intent.getStringExtra("order_no")
        // Starts the first load. Until it succeeds, bean is null and all bean-dependent handlers
        // see empty data.
        getOrderDetail()

        // When the stored common data has group company id "157", the label of msgText is
        // replaced. Any other id, or missing data, keeps the layout's text.
        CommonSpUtil.getCommonBaseData()?.group_company_id?.let {
            if ("157" == it) {
                _binding.msgText.setText("发票信息")
            }
        }

        // Copies the loaded order number to the clipboard. Each guarded handler in this class runs
        // only when QuickClickUtils.isFastClick returns false.
        _binding.orderNumTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                val cm: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("Label", bean?.air_ticket_order_info?.order_no)
                cm.setPrimaryClip(mClipData)
                ToastUtil.showLong("订单号已复制到剪切板")
            }
        }

        _binding.detailTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                goPriceDetailActivity()
            }
        }

        _binding.btn.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {

                // The main button's action follows the status, using the same groups as the labels
                // showBtn gives btn: "00" sends for approval, the closed statuses open the price
                // breakdown, "0" asks before cancelling, and "1" pays or confirms.
                when (orderStatus) {
                    "00" -> {
                        createExamineOrder()
                    }
                    "-1", "2", "4", "5", "6", "12", "13", "14", "15", "16", "17" -> {
                        goPriceDetailActivity()
                    }
                    "0" -> {
                        CommonDialogFragment.Builder()
                            .header("${getString(R.string.warm_prompt)}")
                            .message("确认取消订单？")
                            .setPositiveButton("确定") {
                                orderCancel()
                            }
                            .setNegativeButton("取消") {

                            }.build().show(supportFragmentManager, "")
                    }
                    "1" -> {

                        // A non-empty parent_order_no marks this order as a change of an earlier
                        // ticket. For such orders the fee is verified before any payment step.
                        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                            //改签
                            verifyChangingFee()
                        } else {
                            // 检查 is_procurement 和 is_unit_or_card 的组合
                            if ("1" == bean?.air_ticket_order_info?.is_procurement) {
                                // Only when both is_procurement and is_unit_or_card are "1" is a
                                // ticket request sent through govTicket. Every other combination
                                // opens the payment screen.
                                if ("1" == bean?.air_ticket_order_info?.is_unit_or_card) {
                                    // 两者都为 "1"，调用 govTicket()
                                    govTicket()
                                } else {
                                    // is_procurement 为 "1" 但 is_unit_or_card 不为 "1"，调用 goPayActivity()
                                    goPayActivity()
                                }
                            } else {
                                goPayActivity()
                            }
                        }
                    }
                }
            }
        }

        // The secondary button is shown only for statuses "00" and "1", and for those it is always
        // the cancel button. For status "0", cancelling is reached through btn instead.
        _binding.btn1.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // Both statuses lead to the same confirmation dialog, and only its positive button
                // calls orderCancel.
                when (orderStatus) {
                    "00", "1" -> {
                        CommonDialogFragment.Builder()
                            .header("${getString(R.string.warm_prompt)}")
                            .message("确认取消订单？")
                            .setPositiveButton("确定") {
                                orderCancel()
                            }
                            .setNegativeButton("取消") {

                            }.build().show(supportFragmentManager, "")
                    }

                }
            }
        }

        _binding.changingTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {

                // With is_g5_transfer_notice "1", online changes are refused with a dialog whose
                // service phone number is tappable. Otherwise the whole order object is passed to
                // the change screen.
                if ("1" == bean?.air_ticket_order_info?.is_g5_transfer_notice) {
                    CommonDialogFragment.Builder()
                        .setGravity(GravityCompat.START)
                        .simpleTextMessage(SimpleText.from(
                            "因航司限制，华夏通程航班暂时不支持线上改签。若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}"
                        )
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff)   //电话的颜色
                        )
                        .setTextOnclick {
                            AppUtil.callPhone(
                                mContext, Global.Common.SERVICE_TEL_PHONE
                            )
                        }
                        .setPositiveButton("${getString(R.string.i_know)}") {

                        }.build().show(supportFragmentManager, "")
                }
                else {
                    // The change screen receives the current bean under the "data" key, so it sees
                    // the order as last loaded here.
                    val intent =
                        Intent(mContext, PlaneChangingActivity::class.java).apply {
                            putExtra("data", bean)
                        }
                    startActivity(intent)
                }
            }
        }

        // Opens the refund screen with the current order under the "data" key, the same way as the
        // change screen.
        _binding.refundTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                val intent =
                    Intent(mContext, PlaneRefundActivity::class.java).apply { putExtra("data", bean) }
                startActivity(intent)
            }
        }

        // Exactly one passenger with exactly one ticket skips the chooser and requests that
        // ticket's voucher directly. Any other shape shows PlaneEleVoucherFragment, whose callback
        // passes the chosen ticket id to getEleVoucher.
        _binding.eleTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (bean?.passenger_list2 != null) {
                    var ticketId = ""
                    val ticketList = bean?.passenger_list2
                    // Example: one passenger holding two tickets fails the inner check and falls
                    // through to the chooser.
                    if (ticketList?.size==1) {
                        if (ticketList[0]?.ticket_list?.size == 1) {
                            // A missing ticket_id is sent as an empty string rather than stopping
                            // the request.
                            ticketId = ticketList[0]?.ticket_list?.get(0)?.ticket_id ?: ""
                            getEleVoucher(ticketId)
                            return@setOnClickListener
                        }
                    }
                    val passengerListInfo2 = bean?.passenger_list2 ?: arrayListOf<PassengerListInfo2>()
                    PlaneEleVoucherFragment.newInstance(passengerListInfo2, {
                        getEleVoucher(it)
                    }, false).show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Fetches the order for orderNo and rebuilds the whole page through initData. It runs at
     * start, on refresh, after successful actions, from onActivityResult and from the EventBus
     * subscriber.
     */
    fun getOrderDetail() {
        showProDialog()
        // A null orderNo is sent as an empty string.
        Retrofit.getRetrofit()!!.planeOrderDetail(UserManager.getUserId(), orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                // The progress dialog is dismissed before checking the answer, so it closes on
                // both success and error codes.
                override fun onSuccess(resBean: BaseResponse<*>?) {

                    dismissProDialog()

                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // The response data is cast to PlaneOrderDetailResponse, so a payload
                            // of another type makes this cast throw. On success, bean is replaced
                            // before initData reads it.
                            bean = resBean.data as PlaneOrderDetailResponse?
                            initData()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                // Failures go to the base class's error handler. This method itself does not
                // dismiss the dialog here.
                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }


    /**
     * Builds every section of the page from bean. It must run after bean is set, and it re-sets
     * visibility and listeners on each call, so a refresh fully redraws the page.
     */
    private fun initData() {
        _binding.run {
            // is_private true gives the private-trip title; false or null gives the business
            // title.
            titleTv.text = if (bean?.air_ticket_order_info?.is_private == true) "订单详情-因私" else "订单详情-因公"
            // Opening with a route_source extra switches the page to a read-only itinerary view:
            // this title, and the hiding block at the end of this method.
            if (intent.hasExtra("route_source")) {
                titleTv.text = "行程信息"
            }
            orderNumTv.text = "订单编号：${bean?.air_ticket_order_info?.order_no}"
            orderPersonTv.text = "预订人：" + bean?.air_ticket_order_info?.book_member_name + "-" +
                    bean?.air_ticket_order_info?.department_name
            orderTimeTv.text = "预订时间：${bean?.air_ticket_order_info?.order_time}"

            // The approval link is shown only when the approval list has at least one entry. Its
            // listener re-reads bean at click time, so it uses the latest loaded list.
            if (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list != null && (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list?.size ?: 0) > 0) {
                examineNumTv.visibility = View.VISIBLE
                examineNumTv.setOnClickListener {
                    // Exactly one approval opens its detail directly, with flag "0", the apply_id
                    // and the handle_id, with missing ids sent as "". Two or more approvals show a
                    // chooser popup anchored on btn.
                    if (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list != null &&
                            bean?.air_ticket_order_info?.air_ticket_order_approval_info_list!!.size == 1
                    ) {
                        startActivity(
                                Intent(mContext, ExamineDetailActivity::class.java).putExtra(
                                        "flag", "0"
                                ).putExtra(
                                        "id", bean?.air_ticket_order_info
                                        ?.air_ticket_order_approval_info_list?.get(0)?.apply_id ?: ""
                                ).putExtra(
                                        "h_id", bean?.air_ticket_order_info
                                        ?.air_ticket_order_approval_info_list?.get(0)
                                        ?.handle_id ?: ""
                                )
                        )
                    } else {
                        PopupWindowUtils.chooseOrderApproval(
                                mContext as Activity, btn, bean?.air_ticket_order_info?.air_ticket_order_approval_info_list
                        )
                    }
                }
            } else {
                examineNumTv.visibility = View.GONE
            }
            // Runs after the visibility decision above, so route_source hides the approval link
            // even when approvals exist.
            if (intent.hasExtra("route_source")) {
                examineNumTv.visibility = View.GONE
            }
            // Stored before showBtn runs near the end of this method, because showBtn and the
            // click handlers branch on this field.
            orderStatus = bean?.air_ticket_order_info?.order_status

            // Each known status picks its matching status image. An unknown status leaves the
            // previous image in place.
            when (orderStatus) {
                "0" -> statusIv.setImageResource(R.mipmap.plane_order0)
                "1" -> statusIv.setImageResource(R.mipmap.plane_order1)
                "2" -> statusIv.setImageResource(R.mipmap.plane_order2)
                "4" -> statusIv.setImageResource(R.mipmap.plane_order4)
                "5" -> statusIv.setImageResource(R.mipmap.plane_order5)
                "6" -> statusIv.setImageResource(R.mipmap.plane_order6)
                "12" -> statusIv.setImageResource(R.mipmap.plane_order12)
                "13" -> statusIv.setImageResource(R.mipmap.plane_order13)
                "14" -> statusIv.setImageResource(R.mipmap.plane_order14)
                "15" -> statusIv.setImageResource(R.mipmap.plane_order15)
                "16" -> statusIv.setImageResource(R.mipmap.plane_order16)
                "17" -> statusIv.setImageResource(R.mipmap.plane_order17)
                "00" -> statusIv.setImageResource(R.mipmap.plane_order00)
                "-1" -> {
                    // Only status "-1" also shows the reject-reason link. Its dialog gets the
                    // approval number, the approver and the reason.
                    statusIv.setImageResource(R.mipmap.plane_order_1)
                    rejectReasonTv.visibility = View.VISIBLE
                    rejectReasonTv.setOnClickListener {
                        ShowRejectReasonFragment.newInstance(
                                bean?.air_ticket_order_info?.approval_number,
                                bean?.air_ticket_order_info?.approval_person,
                                bean?.air_ticket_order_info?.reject_reason
                        ).show(supportFragmentManager, "")
                    }
                }
            }

            // A missing segment list becomes an empty list, so the adapter is built even when
            // there are no segments.
            val segmentList = bean?.segment_list ?: ArrayList()
            val flightType = bean?.air_ticket_order_info?.flight_type ?: ""

            // The callbacks wire three actions. A tap on a segment's rule shows the refund and
            // baggage message when optimization_list_label is set, and the fare rules otherwise. A
            // stop tap fetches stops. The flight-detail tap searches the flight by number,
            // departure time and cities, with null fields sent as "".
            flightAdapter = PlaneDetailAdapter(segmentList, flightType, { vPosition, position ->
                if (!TextUtils.isEmpty(vPosition.optimization_list_label)) {
                    optimization(vPosition.seg_id)
                } else {
                    getPlaneRule(vPosition, position)
                }
            }, { flightNo, dptDate ->
                getPlaneStop(flightNo, dptDate)
            }, intent.hasExtra("route_source"), {
                searchFlight(it?.flight_no ?: "", it?.dpt_time ?: "", it?.dpt_city ?: "", it?.arr_city ?: "")
            }, true)
            // Requests aircraft age for every segment with type "". The segment index goes to the
            // observer so the result can be matched to its row.
            bean?.segment_list?.let { list ->
                for (i in list.indices) {
                    getFlightAge(
                            list[i].flight_no, list[i].dpt_time,
                            list[i].dpt_airport, list[i].arr_airport, i, ""
                    )
                }
            }
            // A G5 transfer order is drawn from the first segment only, with its children list as
            // the legs. Any other order uses the plain segment adapter.
            layoutFlightDetailLayout.flightRv.let {
                it.layoutManager = LinearLayoutManager(mContext)
                // The G5 branch reads segment_list.get(0) many times and so expects at least one
                // segment whenever is_g5_transfer_notice is "1".
                if ("1" == bean?.air_ticket_order_info?.is_g5_transfer_notice) {
                    val mFlightG5OutInfo = FlightG5OutInfo()
                    // A null children list becomes an empty list, so the G5 adapter always gets a
                    // non-null list.
                    mFlightG5OutInfo.list = bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list ?: ArrayList()
                    mFlightG5Info = FlightG5Info()
                    mFlightG5Info?.dpt_time = bean?.segment_list?.get(0)?.dpt_time ?: ""
                    mFlightG5Info?.dpt_city_name = bean?.segment_list?.get(0)?.dpt_city_name ?: ""
                    mFlightG5Info?.arr_city_name = bean?.segment_list?.get(0)?.arr_city_name ?: ""
                    mFlightG5Info?.arr_time = bean?.segment_list?.get(0)?.arr_time ?: ""
                    mFlightG5Info?.flight_no = bean?.segment_list?.get(0)?.flight_no ?: ""
                    mFlightG5Info?.voyage_notice = bean?.segment_list?.get(0)?.voyage_notice ?: ""
                    mFlightG5Info?.isfood = bean?.segment_list?.get(0)?.is_food ?: false
                    mFlightG5Info?.g5_service_tag_list = bean?.segment_list?.get(0)?.g5_service_tag_list ?: ArrayList()
                    mFlightG5OutInfo.flight = mFlightG5Info
                    val mList = arrayListOf(mFlightG5OutInfo)
                    // The G5 adapter's callbacks mirror the segment adapter's, fixed to the first
                    // segment and to position 0.
                    mFlightCathayDetailOutAdapter = PlaneCathayDetailOutAdapter(mList, {
                        if (!TextUtils.isEmpty(bean?.segment_list?.get(0)?.optimization_list_label)) {
                            optimization(bean?.segment_list?.get(0)?.seg_id ?: "")
                        } else {
                            getPlaneRule(bean?.segment_list?.get(0), 0)
                        }
                    }, {
                        getPlaneStop(bean?.segment_list?.get(0)?.flight_no ?: "", bean?.segment_list?.get(0)?.dpt_time ?: "")
                    })
                    layoutFlightDetailLayout.flightRv.adapter = mFlightCathayDetailOutAdapter
                    // With two or more G5 legs, aircraft age is requested for the first two legs,
                    // both under segment index 0 and told apart by the types "first" and "two".
                    // Any exception while reading them is only printed.
                    try {
                        val size = bean?.segment_list?.size ?: 0
                        if (size > 0) {
                            val size1 = bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.size
                                    ?: 0
                            // Example: three children give two requests, for child 0 and child 1;
                            // a single child gives none.
                            if (size1 > 1) {
                                getFlightAge(
                                        bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.get(0)?.flightnumber
                                                ?: "",
                                        bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.get(0)?.deptime
                                                ?: "",
                                        bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.get(0)?.depairport
                                                ?: "",
                                        bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.get(0)?.arrairport
                                                ?: "", 0, "first"
                                )
                                getFlightAge(
                                        bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.get(1)?.flightnumber,
                                        bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.get(1)?.deptime,
                                        bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.get(1)?.depairport,
                                        bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.get(1)?.arrairport,
                                        0, "two"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    layoutFlightDetailLayout.flightRv.adapter = flightAdapter
                }
            }

            // Rebuilt on each load with the order's flight type and private flag. The boolean
            // arguments passed as false are fixed here.
            memberLv.adapter = PlaneOrderDetailMemberAdapter(
                    mContext, bean?.air_ticket_order_info?.flight_type, false,
                    bean?.air_ticket_order_info?.is_private == true, false, false
            )

            (memberLv.adapter as PlaneOrderDetailMemberAdapter).run {
                // setChangeOrder is called before setData, so a change order's passengers are
                // bound with that mode already set.
                if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                    setChangeOrder()
                }
                setData(bean?.passenger_list2)
            }

            // The refund section appears only when at least one refund record exists. Its totals
            // are summed here instead of being read from the server.
            if (bean?.tui_piao_process_record_info_list != null && bean?.tui_piao_process_record_info_list?.size!! > 0) {
                refundLayout.visibility = View.VISIBLE
                // Values that are null or not numeric count as 0. Example: return amounts "90.5",
                // "abc" and null total 90.5, shown as "¥90.5". A whole total such as 90 shows as
                // "¥90.0" because Float.toString is used.
                var total_deduct_amount = 0f
                var total_return_amount = 0f
                bean?.tui_piao_process_record_info_list?.let {
                    for (refundBean in it) {
                        total_deduct_amount += (refundBean.deduct_amount?.toFloatOrNull() ?: 0f)
                        total_return_amount += (refundBean.return_amount?.toFloatOrNull() ?: 0f)
                    }
                }
                // The totals are written into the first record so that PlaneRefundDetailFragment,
                // which receives the whole list, can read them from there.
                bean!!.tui_piao_process_record_info_list!![0].total_deduct_amount = total_deduct_amount.toString()
                bean!!.tui_piao_process_record_info_list!![0].total_return_amount = total_return_amount.toString()
                refundMoneyTv.text = "¥$total_return_amount"
                refundLayout.setOnClickListener {
                    PlaneRefundDetailFragment.newInstance(bean?.tui_piao_process_record_info_list ?: ArrayList()).show(supportFragmentManager, "")
                }
            }
            if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.project_name)) {
                projectLayout.visibility = View.VISIBLE
                projectTv.text = bean?.air_ticket_order_info?.project_name
            }
            if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.delivery_remark)) {
                msgLayout.visibility = View.VISIBLE
                msgTv.text = bean?.air_ticket_order_info?.delivery_remark
            }
            if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.exceed_remark)) {
                overStandardLayout.visibility = View.VISIBLE
                overStandardTv.text = bean?.air_ticket_order_info?.exceed_remark
            }
            if ("1" == bean?.air_ticket_order_info?.is_procurement) {
                govLayout.visibility = View.VISIBLE

                if ("1" == bean?.air_ticket_order_info?.is_unit_or_card) {
                    gov.text = getString(R.string.gov_company)
                    govTv.text = bean?.air_ticket_order_info?.budget_unit
                } else {
                    gov.text = getString(R.string.gov_card)
                    govTv.text = bean?.air_ticket_order_info?.official_card
                }
            }
            val contact = bean?.air_ticket_order_info?.contact
            val contactPhone = bean?.air_ticket_order_info?.contact_phone
            val contacts = ArrayList<ContactsInfo>()
            // With a comma, names and phones are paired by position. Example: contact "A,B" with
            // phone "111" gives A with 111 and B with "" because getOrNull finds no second phone.
            if (contact != null && contact.contains(",")) {
                for (i in 0 until contact.split(",").size) {
                    contacts.add(ContactsInfo().apply {
                        name = contact.split(",")[i]
                        phone = contactPhone?.split(",")?.getOrNull(i) ?: ""
                    })
                }
            } else {
                // Without a comma, the single contact is added as it is, even when the name is
                // null, so the list always has at least one entry.
                contacts.add(ContactsInfo().apply {
                    name = contact
                    phone = contactPhone
                })
            }
            contactLv.adapter = OrderDetailContactAdapter(contacts, false)

            // Several pay_type codes share a label, for example "1", "27", "64" and "67" all show
            // the Alipay label. An unknown non-empty code shows the other label.
            if (!TextUtils.isEmpty(bean?.air_ticket_pay_info?.pay_type)) {
                payChannelTv.text = when (bean?.air_ticket_pay_info?.pay_type) {
                    "5", "29" -> "月结"
                    "1", "27", "64", "67" -> "支付宝"
                    "4", "28", "63", "66" -> "微信"
                    "10", "26" -> "在线支付"
                    "62", "65" -> "云闪付"
                    else -> "其他"
                }
            } else {
                // An empty or missing pay_type is shown as unpaid and hides the payment section.
                payChannelTv.text = "未支付"
                payLayout.visibility = View.GONE
            }

            // Replacing ".00" trims whole amounts, for example "1280.00" becomes "1280", while
            // "12.50" stays as it is. A null amount prints as "null".
            payTv.text = "¥ ${bean?.air_ticket_pay_info?.order_amount?.replace(".00", "")}"

            // This text must be set before showBtn, which compares it with "0" to decide the
            // change-confirmation label.
            _binding.priceTv.text = bean?.air_ticket_order_info?.order_price?.replace(".00", "")

            // Called after orderStatus and priceTv are set, since it reads both.
            showBtn()

            mailModeType.text = bean?.air_ticket_order_info?.reimbursement_voucher ?: ""

            // Voucher type "4" shows the electronic invoice section. Type "6" shows it without the
            // mail description and list. Type "2" shows the address only when an addressee exists.
            // Any other type hides both sections.
            when (bean?.air_ticket_order_info?.reimbursement_voucher_type) {
                "4" -> {
                    electronicInvoiceLayout.visibility = View.VISIBLE
                    addressLayout.visibility = View.GONE
                }
                "6" -> {
                    electronicInvoiceLayout.visibility = View.VISIBLE
                    addressLayout.visibility = View.GONE
                    view7.visibility = View.GONE
                    sendMailDescText.visibility = View.GONE
                    sendMailRecycleView.visibility = View.GONE
                }
                "2" -> {
                    //快递
                    if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.addressee)) {
                        addressLayout.visibility = View.VISIBLE
                        mailName.text = bean?.air_ticket_order_info?.addressee
                        mailPhone.text = bean?.air_ticket_order_info?.addressee_phone
                        mailAddress.text = bean?.air_ticket_order_info?.detailed_address
                    } else {
                        addressLayout.visibility = View.GONE
                    }
                    electronicInvoiceLayout.visibility = View.GONE
                }
                else -> {
                    addressLayout.visibility = View.GONE
                    electronicInvoiceLayout.visibility = View.GONE
                }
            }

            // Whether the segment-change entry is shown is decided by ExtendClass.showNavigation
            // from the segment list.
            if (ExtendClass.showNavigation(bean?.segment_list)) {
                planeChangeLayout.visibility = View.VISIBLE
            } else {
                planeChangeLayout.visibility = View.GONE
            }
            // The listener is set even when the layout is hidden. The change-segment list is
            // fetched off the main thread, and the result goes to PlaneOrderDetailNavigationObserver on the main
            // thread.
            planeChangeLayout.setOnClickListener {
                showProDialog()
                Retrofit.retrofit!!.getFlightChangeSegmentList(orderNo ?: "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PlaneOrderDetailNavigationObserver(this@PlaneOrderDetailActivity))
            }
            // Invoice status "0" hides the status line. Every other value, including null, shows
            // it, and only "1", "2" and "3" change its text.
            if ("0" == bean?.order_invoice?.order_invoice_status) {
                noOpenInvoice.visibility = View.GONE
            } else {
                noOpenInvoice.visibility = View.VISIBLE
                when (bean?.order_invoice?.order_invoice_status) {
                    "1" -> {
                        noOpenInvoice.text =
                                SimpleText.from("发票状态：申请中")
                                        .all("申请中").textColor(R.color.color_ef6e33)
                        applyHint.visibility = View.VISIBLE
                        lookInvoice.visibility = View.GONE
                    }
                    "2" -> {
                        noOpenInvoice.text =
                                SimpleText.from("发票状态：部分开票").all("部分开票").textColor(R.color.color_ef6e33)
                        applyHint.visibility = View.GONE
                        lookInvoice.visibility = View.VISIBLE
                        lookInvoice.setOnClickListener {
                            ShowOrderInvoiceStatusFragment.newInstance(
                                    bean?.order_invoice?.invoice_info_list ?: arrayListOf()
                            ).show(supportFragmentManager, "")
                        }
                    }
                    "3" -> {
                        noOpenInvoice.text =
                                SimpleText.from("发票状态：已开票")
                                        .all("已开票").textColor(R.color.color_ef6e33)
                        applyHint.visibility = View.GONE
                        lookInvoice.visibility = View.VISIBLE
                        val invoiceInfoList = bean?.order_invoice?.invoice_info_list
                        // Exactly one issued invoice is shown inline with its date and a view
                        // button. Zero or several invoices fall back to the status line and the
                        // list dialog.
                        if (invoiceInfoList == null || bean?.order_invoice?.invoice_info_list?.size != 1) {
                            invoiceSingleLayout.visibility = View.GONE
                            noOpenInvoice.visibility = View.VISIBLE
                            lookInvoice.visibility = View.VISIBLE
                            lookInvoice.setOnClickListener {
                                ShowOrderInvoiceStatusFragment.newInstance(
                                        bean?.order_invoice?.invoice_info_list ?: arrayListOf()
                                ).show(supportFragmentManager, "")
                            }
                        } else {
                            noOpenInvoice.visibility = View.GONE
                            lookInvoice.visibility = View.GONE
                            invoiceSingleLayout.visibility = View.VISIBLE
                            // The inline status text reads as issued only when the invoice's own
                            // status is "3". Otherwise only the prefix is shown.
                            invoiceStatus.text =
                                    "发票状态：" + (if (bean?.order_invoice?.invoice_info_list?.get(0)?.invoice_status == "3") "已开票" else "")
                            invoiceApplyTime.text =
                                    "开票日期：" + bean?.order_invoice?.invoice_info_list?.get(0)?.invoice_date
                            // The view dialog gets the invoice's file URL list and file path. Its
                            // callback copies the given link to the clipboard.
                            lookInvoiceS.setOnClickListener {
                                LookInvoiceFragment.newInstance(bean?.order_invoice?.invoice_info_list?.get(0)?.file_url_list,
                                        bean?.order_invoice?.invoice_info_list?.get(0)?.file_path, arrayListOf(), {
                                    //复制链接
                                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                    val mClipData = ClipData.newPlainText("label", it)
                                    cm.setPrimaryClip(mClipData)
                                    ToastUtil.showLong("链接已复制到剪切板")
                                }).show(supportFragmentManager, "")
                            }
                        }
                    }
                }
            }
            // A missing invoice header leaves the title empty and the tax number label without a
            // value.
            invoiceName.text = bean?.order_invoice?.invoice_header?.title ?: ""
            invoiceTax.text =
                    "纳税人识别号：" + (bean?.order_invoice?.invoice_header?.identify_number
                            ?: "")
            sendMailRecycleView.layoutManager = LinearLayoutManager(this@PlaneOrderDetailActivity)
            sendMailRecycleView.adapter =
                    OrderSendEmailAdapter((bean?.order_invoice?.send_email_list) ?: ArrayList())
            // This block must stay last in initData: it hides sections that the steps above may
            // have made visible, such as the pay, invoice, address and change areas.
            if (intent.hasExtra("route_source")) {
                changingLayout.visibility = View.GONE
                bottomLayout.visibility = View.GONE
                payLinLayout.visibility = View.GONE
                payLayout.visibility = View.GONE
                noOpenInvoice.visibility = View.GONE
                electronicInvoiceLayout.visibility = View.GONE
                addressLayout.visibility = View.GONE
                applyHint.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the bottom buttons from orderStatus, then decides the change, refund and voucher links
     * from the passengers' tickets.
     */
    private fun showBtn(){
        // An orderStatus outside these groups leaves the buttons as they were.
        when(orderStatus){
            "00" ->{
                _binding.btn.text="立即送审"
                _binding.btn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
                _binding.btn1.text="取消订单"
                _binding.btn1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                _binding.detailTv.visibility= View.VISIBLE
                _binding.btn.visibility= View.VISIBLE
                _binding.btn1.visibility= View.VISIBLE
                _binding.checkTv.visibility= View.GONE
            }
            "0","1" ->{
                // Status "1" gets a pay-type button plus a cancel button. Status "0" gets a single
                // cancel button, matching the "0" branch of btn's listener.
                if("1"==orderStatus){
                    // A change order whose displayed price is "0", for example order_price "0.00"
                    // after trimming, is labelled as a change confirmation instead of a payment.
                    if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)&&_binding.priceTv.text=="0"){
                        _binding.btn.text="确认改签"
                    }else{
                        val is_procurement=bean?.air_ticket_order_info?.is_procurement
                        val is_unit_or_card=bean?.air_ticket_order_info?.is_unit_or_card
                        // The ticket-request label matches the condition under which btn's
                        // listener calls govTicket.
                        if("1"==is_procurement&&"1"==is_unit_or_card){
                            _binding.btn.text="申请出票"
                        }else{
                            _binding.btn.text="立即支付"
                        }
                    }
                    _binding.btn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
                    _binding.btn1.text="取消订单"
                    _binding.btn1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                    _binding.detailTv.visibility= View.VISIBLE
                    _binding.btn.visibility= View.VISIBLE
                    _binding.btn1.visibility= View.VISIBLE
                    _binding.checkTv.visibility= View.GONE
                }else{
                    _binding.btn.text="取消订单"
                    _binding.btn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                    _binding.btn.visibility= View.VISIBLE
                    _binding.btn1.visibility= View.GONE
                    _binding.detailTv.visibility= View.VISIBLE
                    _binding.checkTv.visibility= View.GONE
                }
            }
            "-1","2","4","5","6","12","13","14","15","16","17" ->{
                _binding.btn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                _binding.btn.text="查看明细"
                _binding.btn.visibility= View.VISIBLE
                _binding.detailTv.visibility= View.GONE
                _binding.btn1.visibility= View.GONE
                _binding.checkTv.visibility= View.GONE
            }
        }
        //统计改签退票的数量
        changeRefund = 0
        bean?.passenger_list2?.forEach {
            // changeRefund is a field and is zeroed above, so each call counts only the current
            // order; only whether it is above zero is used below.
            changeRefund += it.refund_change_check_btn?:0
        }
        // Set when any ticket of any passenger has status "02", "07" or "12". The break leaves
        // only the inner loop, which is enough because one match decides the flag.
        var isBibi=false
        bean?.passenger_list2?.forEach{
            if(!it.ticket_list.isNullOrEmpty()){
                for(b in it.ticket_list){
                    if(b.ticket_status=="02"||b.ticket_status=="07"||b.ticket_status=="12"){
                        isBibi=true
                        break
                    }
                }
            }
        }
        // The change and refund links are always shown or hidden together.
        if(changeRefund>0){
            _binding.changingTv.visibility=View.VISIBLE
            _binding.refundTv.visibility=View.VISIBLE
        }else{
            _binding.changingTv.visibility=View.GONE
            _binding.refundTv.visibility=View.GONE
        }
        if(isBibi){
            _binding.eleTv.visibility=View.VISIBLE
        }else{
            _binding.eleTv.visibility=View.GONE
        }
        // refundTv is not checked here because its visibility always equals changingTv's.
        if(_binding.changingTv.visibility==View.GONE&&_binding.eleTv.visibility==View.GONE){
            _binding.changingLayout.visibility=View.GONE
        }else{
            _binding.changingLayout.visibility=View.VISIBLE
        }
    }

    /**
     * Fetches stop information for a flight number and departure date, with nulls sent as "", and
     * shows it in a dialog.
     */
    fun getPlaneStop(fltNo: String?, dptDate: String?) {
        showProDialog()
        Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dptDate?:"",fltNo?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneStopResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneStopResponse>?) {
                    dismissProDialog()
                    if(resBean!=null){
                        if(SUCCESS_RESPONSE == resBean.ret_code && resBean.data != null){
                            // The dialog is shown only while the activity is alive, because the
                            // response can arrive after the screen has closed.
                            if (!isFinishing && !isDestroyed) {
                                val baggageFragment = PlaneStopFragment.newInstance(resBean.data.flight_stop_infos)
                                baggageFragment.show(supportFragmentManager, "")
                            }
                        }else{
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    }else{
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * 获取规则
     */
    private fun getPlaneRule(flightBean: SegmentListInfo?, pos: Int) {
        // The cache is read from bean at pos, while the request fields come from flightBean, so
        // callers pass the matching segment and index.
        val structureRuleText: String? = bean?.segment_list?.get(pos)?.structure_rule_text
        if (TextUtils.isEmpty(structureRuleText)) {
            val requestBean = PlaneRuleRequestBean()
            requestBean.member_id = UserManager.getUserId()
            requestBean.airline = flightBean?.airline
            requestBean.cabin = flightBean?.cabin
            requestBean.language_type = "CHS"
            requestBean.dpt_time = flightBean?.dpt_time
            requestBean.flight_no = flightBean?.flight_no
            requestBean.dpt_airport = flightBean?.dpt_airport
            requestBean.arr_airport = flightBean?.arr_airport
            requestBean.source = flightBean?.source
            // A missing or non-numeric discount is sent as 0.0.
            val discount: Double = flightBean?.discount?.toDoubleOrNull()?:0.0
            requestBean.discount = discount
            requestBean.search_type = "1"
            showProDialog()
            Retrofit.getRetrofit()!!.planeRule(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()

                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // The response data is cast to PlaneRuleResponse and may be null;
                            // getLuggage passes it on as it is.
                            getLuggage(resBean.data as PlaneRuleResponse?, flightBean, pos)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
        } else {
            // Parsing the cached text with Gson can throw on malformed JSON, and it is not caught
            // here.
            val gson = Gson()
            val ruleBean = gson.fromJson(structureRuleText, PlaneRuleResponse::class.java)
            getLuggage(ruleBean, flightBean, pos)
        }
    }

    /**
     * 获取行李额
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse?, flightBean: SegmentListInfo?, pos: Int) {
        // Read at the same pos as the rule cache, so both come from the same segment.
        val structureLuggageText: String? = bean?.segment_list?.get(pos)?.structure_luggage_text
        if (TextUtils.isEmpty(structureLuggageText)) {
            showProDialog()
            Retrofit.getRetrofit()!!.planeLuggage(
                UserManager.getUserId(),
                flightBean?.airline ?: "",
                flightBean?.cabin ?: "",
                flightBean?.base_cabin ?: "",
                "",
                flightBean?.is_agreement ?: false
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()

                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            // The rules are passed even when null. Luggage is added only when
                            // present, so the next screen may receive no "luggage" extra.
                            intent.putExtra("rule", ruleBean as java.io.Serializable?)
                            resBean.data?.let {
                                intent.putExtra("luggage", it as java.io.Serializable)

                            }
                            intent.putExtra("cabin", flightBean?.optimization_list_label)
                            startActivity(intent)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
        } else {
            val gson = Gson()
            val luggageBean =
                gson.fromJson(structureLuggageText, PlaneLuggageResponse::class.java)
            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
            intent.putExtra("rule", ruleBean as java.io.Serializable?)
            luggageBean?.run {
                intent.putExtra("luggage", luggageBean as java.io.Serializable)
            }
            intent.putExtra("cabin", flightBean?.optimization_list_label)
            startActivity(intent)
        }
    }

    /**
     * Cancels the current order. On success it notifies other screens, reloads, closes the flight
     * list screens and finishes this one.
     */
    private fun orderCancel() {
        showProDialog()

        val userId = UserManager.getUserId()
        Retrofit.getRetrofit()!!.planeOrderCancel(userId, orderNo ?: "").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()

                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            ToastUtil.showLong("取消成功")

                            // Broadcasts a plain string event, which EventBus subscribers match by
                            // its content.
                            EventBus.getDefault().post("pay_success_refresh_status")

                            getOrderDetail()

                            // Closes the three flight list activity types through
                            // MainApplication.finishActivity.
                            MainApplication.finishActivity(
                                PlaneSingleListActivity::class.java,
                                PlaneDoubleListActivity::class.java,
                                PlaneLowPriceActivity::class.java
                            )

                            // finish follows getOrderDetail directly, so the reload may answer
                            // after this screen is already closing.
                            finish()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * 创建审核订单
     */
    fun createExamineOrder() {
        showProDialog()

        Retrofit.getRetrofit()!!.createExamineOrder(orderNo ?: "", bean?.air_ticket_order_info?.apply_id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()

                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            ToastUtil.showLong("送审成功")
                            getOrderDetail()
                            EventBus.getDefault().post("plane_order_status_refresh")
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }


    /**
     * 价格明细
     */
    private fun goPriceDetailActivity() {
        // Returns without opening anything when no order has loaded.
        if(bean == null){
            return
        }
        // Copies each insurance entry into a selected TripInsuranceInfo, with its price trimmed of
        // ".00".
        val list1: MutableList<TripInsuranceInfo> = ArrayList()
        val insurance_info_list = bean?.price_info?.insurance_info_list
        if (insurance_info_list != null) {
            if (insurance_info_list.size > 0) {
                for (i in insurance_info_list.indices) {
                    val bean = insurance_info_list[i]
                    val info = TripInsuranceInfo()
                    info.isChecked = true
                    info.insurance_name = bean.insurance_name
                    info.count = bean.insurance_num
                    info.price = bean.insurance_price.replace(".00", "")
                    list1.add(info)
                }
            }
        }

        // Builds one fee group per hc_info_list entry, with one row for each passenger type
        // present. Example: two ADT passengers, one CHD and two entries give two groups, each with
        // an ADT row numbered "2" and a CHD row numbered "1".
        val list = ArrayList<PlanBottomFeeDetailOutInfo>()
        var adultCount = 0
        var childCount = 0
        var babyCount = 0
        // Types other than "ADT", "CHD" and "INF" are not counted, so those passengers add no
        // rows.
        bean?.passenger_list2?.forEach {
            if (it.psg_type == "ADT"){
                adultCount++
            }
            if (it.psg_type == "CHD"){
                childCount++
            }
            if (it.psg_type == "INF"){
                babyCount++
            }
        }
        val hcBeanList = bean?.price_info?.hc_info_list
        if (hcBeanList != null) {
            for (s in hcBeanList.indices) {
                val list2: ArrayList<PlanBottomFeeDetailInfo> = ArrayList()
                if (adultCount > 0) {
                    val info = PlanBottomFeeDetailInfo()
                    info.passengerType = "ADT"
                    info.routeType = hcBeanList[s].hc_description
                    // For change orders the rows carry change and upgrade fees and leave the
                    // airport and fuel tax fields unset. New orders carry ticket price, other
                    // price and both taxes.
                    if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)){
                        info.ticketRates = hcBeanList[s].change_fee
                        info.capitalConstruction = hcBeanList[s].upgrade_fee
                    }else{
                        info.ticketRates = hcBeanList[s].ticket_price
                        info.capitalConstruction = hcBeanList[s].other_price
                        info.airport_tax = hcBeanList[s].airport_tax
                        info.fuel_tax = hcBeanList[s].fuel_surcharge
                    }

                    info.serviceFee = hcBeanList[s].adt_service_price
                    info.number = adultCount.toString()
                    list2.add(info)
                }
                if (childCount > 0) {
                    val info = PlanBottomFeeDetailInfo()
                    info.passengerType = "CHD"
                    info.routeType = hcBeanList[s].hc_description
                    if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)){
                        info.ticketRates = hcBeanList[s].chd_change_fee
                        info.capitalConstruction = hcBeanList[s].chd_upgrade_fee
                    }else{
                        info.ticketRates = hcBeanList[s].chd_ticket_price
                        info.capitalConstruction = hcBeanList[s].chd_other_price
                        info.airport_tax = hcBeanList[s].chd_airport_tax
                        info.fuel_tax = hcBeanList[s].chd_fuel_surcharge
                    }
                    info.serviceFee = hcBeanList[s].chd_service_price
                    info.number = childCount.toString()
                    list2.add(info)
                }
                if (babyCount > 0) {
                    val info = PlanBottomFeeDetailInfo()
                    info.passengerType = "INF"
                    info.routeType = hcBeanList[s].hc_description
                    if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)){
                        info.ticketRates = hcBeanList[s].inf_change_fee
                        info.capitalConstruction = hcBeanList[s].inf_upgrade_fee
                    }else{
                        info.ticketRates = hcBeanList[s].inf_ticket_price
                        info.capitalConstruction = hcBeanList[s].inf_other_price
                        info.airport_tax = hcBeanList[s].inf_airport_tax
                        info.fuel_tax = hcBeanList[s].inf_fuel_surcharge
                    }
                    info.serviceFee = hcBeanList[s].inf_service_price
                    info.number = babyCount.toString()
                    list2.add(info)
                }
                val info = PlanBottomFeeDetailOutInfo()
                info.list = list2
                list.add(info)
            }
        }
        // The detail type is "2" for change orders and "1" otherwise. The insurance lists travel
        // with it.
        val intent = Intent(mContext, PlaneBottomPriceDetailActivity::class.java)
        intent.putExtra("plan_fee_bottom_detail", list as Serializable)

        if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)){
            intent.putExtra("plan_fee_bottom_detail_type", "2")
        }else{
            intent.putExtra("plan_fee_bottom_detail_type", "1")
        }
        intent.putExtra("plan_fee_select_service", true)
        intent.putExtra("plan_fee_is_personal", false)
        // Because size is nullable, a missing passenger list is sent as the text "null".
        intent.putExtra("plan_fee_bottom_number", bean?.passenger_list2?.size.toString())
        intent.putExtra("plan_fee_bottom_detail_type_for_insurance", list1 as Serializable)
        intent.putExtra("plan_fee_detail_for_insurance_show_pdf", bean?.price_info?.passenger_insurance_info_list as Serializable?)
        startActivity(intent)
    }

    /**
     * Builds a summary of one or two segments and opens the shared pay screen, then finishes this
     * screen. It reads segment_list.get(0) and uses bean!!, so it needs a loaded order with at
     * least one segment.
     */
    private fun goPayActivity(){
        val info = bean?.segment_list?.get(0)
        // Times are expected as "yyyy-MM-dd HH:mm". Taking substring(5) of the date part leaves
        // "MM-dd", and the weekday is formatted with "E". A parse failure prints the trace and
        // leaves the weekday empty. The lines are joined with "\r" and "\n".
        val price = "${info?.dpt_time?.split(" ")?.get(0)?.substring(5)} （${
            try {
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(info?.dpt_time ?: ""))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }）\r${info?.dpt_time?.split(" ")?.get(1)}-${info?.arr_time?.split(" ")?.get(1)}\r${info?.dpt_city_name ?: ""}-${info?.arr_city_name}${"\n${info?.airline_name ?: ""}\r${info?.flight_no}\r${info?.dpt_airport_name}-${info?.arr_airport_name}"}"

        val arrCity = info?.arr_city_name ?: ""
        val arrDate = info?.arr_time ?: ""


        val list = ArrayList<String>()
        list.add(price)

        // A second segment adds a second summary line built the same way. Any further segments are
        // not included.
        if (bean!!.segment_list!!.size > 1) {//有往返程
            val info = bean?.segment_list?.get(1)
            val price = "${info?.dpt_time?.split(" ")?.get(0)?.substring(5)} （${
                try {
                    DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(info?.dpt_time ?: ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }）\r${info?.dpt_time?.split(" ")?.get(1)}-${info?.arr_time?.split(" ")?.get(1)}\r${info?.dpt_city_name}-${info?.arr_city_name}${"\n${info?.airline_name ?: ""}\r${info?.flight_no}\r${info?.dpt_airport_name}-${info?.arr_airport_name}"}"

            list.add(price)
        }

        // The pay info carries the order number, price, time, private and government flags, the
        // summary lines, and the first segment's arrival city and time.
        val info2 = FlightTrainPayInfo()
        info2.orderId = orderNo
        info2.orderPrice = bean?.air_ticket_order_info?.order_price
        info2.orderTime = bean?.air_ticket_order_info?.order_time
        info2.isPersonal = bean?.air_ticket_order_info?.is_private ?: false
        info2.isGov = "1" == bean?.air_ticket_order_info?.is_procurement
        info2.orderDetail = list
        info2.arrCity = arrCity
        info2.arrDate = arrDate
        info2.applyId = bean?.air_ticket_order_info?.apply_id ?: ""

        val intent = Intent(
            mContext as Context,
            CommonPayActivity::class.java
        )
        intent.putExtra("order_type", "plan_pay_type")
        intent.putExtra("order_id", orderNo)
        intent.putExtra("order_detail", info2)
        startActivity(intent)
        // This screen closes once payment starts, so returning from payment does not come back
        // here.
        finish()
    }

    /**
     * Requests the electronic voucher for one ticket and opens its URL in the PDF viewer.
     */
    private fun getEleVoucher(ticket_id: String) {
        showProDialog()
        Retrofit.getRetrofit()!!
            .getEleVoucher(orderNo ?: "", ticket_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    resBean?.let { res ->
                        if (SUCCESS_RESPONSE == res.ret_code) {
                            // If the data is not a String, the cast throws and the catch shows
                            // ret_msg in a dialog instead of the viewer.
                            try {
                                val intent = Intent(mContext as Context, NewPDFActivity::class.java)
                                intent.putExtra("pdf_title", "电子预订单")
                                intent.putExtra("pdf_url", res.data as String)
                                startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                val dialog = CommonDialogFragment.Builder()
                                    .header("温馨提示")
                                    .message(res.ret_msg)
                                    .setPositiveButton("知道了") {}
                                    .build()
                                dialog.show(supportFragmentManager, "")
                            }
                        } else {
                            ToastUtil.showLong(res.ret_msg)
                        }
                    } ?: ToastUtil.showShort("服务端异常，请稍后再试")
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * 预改签接口
     */
    private fun verifyChangingFee() {
        showProDialog()
        Retrofit.getRetrofit()!!.verifyChangingFee(UserManager.getUserId(), orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {

                        // The cast to VerifyChangingFeeResponse here lets the later resBean.data
                        // reads use its fields. Example: rule fee 100 and current fee 120 take the
                        // dialog branch and show 120 in priceTv.
                        if ((resBean?.data as VerifyChangingFeeResponse?)?.ibe_change_fee == resBean?.data?.rule_change_fee) {
                            // Only a matching fee of exactly 0 calls confirmChanging0, which
                            // changes the ticket without payment.
                            if (resBean?.data?.ibe_change_fee == 0) {
                                confirmChanging0()
                            } else {
                                goPayActivity()
                            }
                        } else {
                            // The dialog's listeners are set again on each mismatch. Confirming
                            // goes to payment at the new price, and cancelling only hides the
                            // dialog.
                            _binding.priceTv.text = "${resBean?.data?.ibe_change_fee}"
                            _binding.verifyDialog.visibility = View.VISIBLE
                            _binding.changeTv.text = SimpleText.from(
                                "由于航司价格变动，您本次的改签差价发生变化" +
                                        "原价:¥${resBean?.data?.rule_change_fee}，现价:¥${resBean?.data?.ibe_change_fee}，" +
                                        "请选择继续按照现价改签或取消改签。" +
                                        "若有疑问请联系客服:${Global.Common.SERVICE_TEL_PHONE}"
                            ).all("¥${resBean?.data?.rule_change_fee}").textColor(R.color.color_ef6e33)
                                .all("¥${resBean?.data?.ibe_change_fee}")
                                .textColor(R.color.color_ef6e33)
                                .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                                .onClick(_binding.changeTv) { _, _, _ ->
                                    AppUtil.callPhone(mContext as Context, Global.Common.SERVICE_TEL_PHONE)
                                }

                            _binding.cancelTv.setOnClickListener {
                                _binding.verifyDialog.visibility = View.GONE
                            }
                            _binding.confirmTv.setOnClickListener {
                                goPayActivity()
                            }
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Confirms a free change and reloads on success. An error code shows the generic server
     * message, not ret_msg.
     */
    fun confirmChanging0() {
        showProDialog()
        Retrofit.getRetrofit()!!.confirmChanging0(UserManager.getUserId(), orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        getOrderDetail()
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
     * Submits a ticket request for an order paid by budget unit. On success it reloads and shows a
     * dialog with the service phone, which can be tapped to call.
     */
    private fun govTicket() {
        showProDialog()
        Retrofit.retrofit!!.govTicket(UserManager.getUserId(), orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        getOrderDetail()
                        CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("您的政采票出票申请已提交稍后客服人员将会与您联系，完成出票如有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}").all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff))
                            .setTextOnclick {
                                AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                            .show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    this@PlaneOrderDetailActivity.error(e)
                }

            })
    }

    /**
     * Looks up the flight by number, date and city codes, then opens the first result's detail. An
     * empty result shows a no-detail toast.
     */
    private fun searchFlight(flight_no: String?, srch_date: String?, d_code: String?, a_code: String?) {
        try {
            showProDialog()
            // Only the first ten characters of the departure time are sent, for example
            // "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
            Retrofit.retrofit!!.doFlightSearch(flight_no ?: "", srch_date?.substring(0, 10) ?: "", d_code
                    ?: "", a_code ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseResponseObserver<FlightSearchResultBean>() {
                    override fun onSuccess(resBean: BaseResponse<out FlightSearchResultBean>?) {
                        dismissProDialog()
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {

                            if (resBean?.data == null || resBean?.data?.flst == null) {
                                ToastUtil.showLong("暂无详情信息")
                            } else {
                                if (resBean.data?.flst != null && resBean.data?.flst?.size!! > 0) {
                                    val intent = Intent(mContext, PlaneDetailActivity::class.java)
                                    intent.putExtra("data", resBean.data?.flst!![0] as Serializable)
                                    startActivity(intent)
                                }
                            }
                        } else {

                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // A network failure here only dismisses the dialog and shows no error.
                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests aircraft age without a progress dialog. The result goes to PlaneFlightAgeObserver
     * with the type, this activity and the segment index.
     */
    private fun getFlightAge(flight_no: String?, dep_date: String?, d_code: String?, a_code: String?, seg: Int, type: String?) {
        // Only the first ten characters of the date are sent; a shorter one is sent as it is.
        Retrofit.retrofit!!.getFlightAge(flight_no ?: "", dep_date?.take(10) ?: "", d_code
                ?: "", a_code ?: "").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaneFlightAgeObserver(type ?: "", this, seg))
    }

    /**
     * Fetches the refund and baggage message for a segment id, with null sent as "". The data is
     * cast to AndBaggageMessageResponse and shown in a dialog.
     */
    private fun optimization(id: String?) {
        showProDialog()
        Retrofit.retrofit!!.refundAndBaggageMessage(id ?: "", UserManager.getUserId(), "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        PlaneRefundAndBaggageFragment.newInstance(resBean.data as AndBaggageMessageResponse).show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // A failure only closes the dialog and shows no message.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Handles results from screens started for a result. An invoice request code reloads the
     * order, and any OK result carrying data then repeats a bottom-button action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 180 is the value of GO_TO_OPEN_INVOICE. This check does not stop the checks below, so
        // both can run for one result.
        if (requestCode == 180 && resultCode == Activity.RESULT_OK) {
            getOrderDetail()
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A "btn" extra of "l" asks to cancel, but only for statuses "00" and "1". For other
            // statuses nothing further happens.
            if ("l" == data.getStringExtra("btn")) {
                if (orderStatus == "00" || orderStatus == "1") {
                    CommonDialogFragment.Builder()
                        .header(getString(R.string.warm_prompt))
                        .message("确认取消订单？")
                        .setPositiveButton("确定") {
                            orderCancel()
                        }
                        .setNegativeButton("取消") {}
                        .build()
                        .show(supportFragmentManager, "")
                    return
                }
            } else {
                // Any other "btn" value repeats btn's action for "00", "1" and "0", in the same
                // order of checks. The closed statuses have no branch here, so no price detail is
                // opened.
                when (orderStatus) {
                    "00" -> {
                        createExamineOrder()
                    }
                    "1" -> {
                        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                            verifyChangingFee()
                            return
                        }
                        if ("1" == bean?.air_ticket_order_info?.is_procurement && "1" == bean?.air_ticket_order_info?.is_unit_or_card) {
                            govTicket()
                        } else {
                            goPayActivity()
                        }

                    }
                    "0" -> {
                        CommonDialogFragment.Builder()
                            .header(getString(R.string.warm_prompt))
                            .message("确认取消订单？")
                            .setPositiveButton("确定") {
                                orderCancel()
                            }
                            .setNegativeButton("取消") {}
                            .build()
                            .show(supportFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * EventBus subscriber on the main thread, matched by the String parameter type. Either refresh
     * text anywhere in the posted string reloads the order; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str.contains("plane_order_status_refresh")) {
            getOrderDetail()
        } else if (str.contains("pay_success_refresh_status")) {
            getOrderDetail()
        }
    }
}
