/*
 * Shows one international flight order and lets the user act on it. initView attaches the
 * presenter and requests the detail, and detailSucceed redraws every section from the response.
 * detailSucceed also stores the response in mOrderDetail, which the click handlers read later.
 * Button actions are chosen by the labels that detailSucceed writes for each order status, so
 * those labels and the comparisons in initView must stay the same. The detail is reloaded after
 * the refresh button, after a successful approval submission, after a change screen returns
 * RESULT_OK, and when the status-refresh String event arrives.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.NewPDFActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.OrderDetailContactAdapter
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlanLegOutAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailInsuranceAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneOrderDetailMemberAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.InitFlightInfo
import com.dalmeren.businesstravel.bean.IntlFlightLuggage
import com.dalmeren.businesstravel.bean.SegmentResInfo
import com.dalmeren.businesstravel.bean.common.InternationalPayInfo
import com.dalmeren.businesstravel.bean.common.SegmentInfos
import com.dalmeren.businesstravel.bean.respone.InternationalLuggageInfo
import com.dalmeren.businesstravel.bean.respone.InternationalRefundAndChangInfo
import com.dalmeren.businesstravel.bean.respone.InvoiceHeader
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityInternationalFlightOrderDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.ShowOrderInvoiceStatusFragment
import com.dalmeren.businesstravel.fragment.common.ShowRejectReasonFragment
import com.dalmeren.businesstravel.fragment.invoice.LookInvoiceFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneEleVoucherFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class InternationalFlightOrderDetailActivity : BaseMvpActivity<InternationalFlightOrderDetailContract.View, InternationalFlightOrderDetailPresenter>(), InternationalFlightOrderDetailContract.View {
    /**
     * Holds the latest response passed to detailSucceed; it is null until the first load succeeds.
     * Listeners read this field rather than a captured value, so they act on the newest data after
     * each refresh.
     */
    private var mOrderDetail: PlaneOrderDetailResponse? = null
    /**
     * Created in initView; the safe calls skip any presenter call made before that point.
     */
    var mPresenter: InternationalFlightOrderDetailPresenter? = null
    /**
     * Filled from the "hotel_order_id" extra; if that extra is absent it stays empty and the empty
     * id is still sent to the presenter.
     */
    private var mOrderId: String = ""
    /**
     * Set in getContentViews, which must run before initView and detailSucceed touch any view.
     */
    private lateinit var _binding: ActivityInternationalFlightOrderDetailLayoutBinding

    companion object {
        /**
         * Request code for the change screen; onActivityResult reloads the order only for this
         * code with RESULT_OK.
         */
        const val GOTO_CHANGE = 100
    }

    /**
     * Inflates the layout and keeps the binding so that every later method can reach views through
     * _binding.
     */
    override fun getContentViews(): View {
        _binding = ActivityInternationalFlightOrderDetailLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Wires the static listeners, attaches the presenter and starts the first load; the result
     * comes back through detailSucceed.
     */
    override fun initView() {
        // The back arrow reports RESULT_OK, as onBackPressed does, so the caller is told to
        // refresh whichever way the user leaves.
        _binding.backIv.setOnClickListener {
            setResult(RESULT_OK)
            this.finish()
        }
        _binding.refresh.setOnClickListener {
            mPresenter?.getOrderDetail(mOrderId)
        }
        // The view is attached before the first getOrderDetail call, so the presenter has a view
        // to deliver the result to.
        mPresenter = InternationalFlightOrderDetailPresenter().apply {
            attachView(this@InternationalFlightOrderDetailActivity)
        }
        if (intent.hasExtra("hotel_order_id")) {
            mOrderId = intent.getStringExtra("hotel_order_id").toString()
        }
        // First load; statuses, buttons and all sections stay at their layout defaults until
        // detailSucceed runs.
        mPresenter?.getOrderDetail(mOrderId)

        // btn1 has two meanings, and the current label picks one. detailSucceed writes the literal
        // "取消订单" (cancel order), but this check compares against R.string.cancel_order, so that
        // string resource must equal the literal for cancelling to work. "查看明细" (view details)
        // opens the price overlay.
        _binding.btn1.setOnClickListener {
            if (_binding.btn1.text.toString() == "查看明细") {
                showPriceDetail()
            } else if (_binding.btn1.text.toString() == getString(R.string.cancel_order)) {
                // cancelOrder runs only on the positive button; the negative button just closes
                // the dialog. On success the presenter calls cancelSucceed.
                val commonDialogFragment = CommonDialogFragment.Builder()
                        .message("确认取消订单？")
                        .setPositiveButton("确定") {
                            mPresenter?.cancelOrder(mOrderId)
                        }
                        .setNegativeButton("取消") {
                        }.build()
                commonDialogFragment.show(supportFragmentManager, "")
            }
        }

        // btn shows "立即支付" (pay now) only for status "1" and "立即送审" (submit for approval) only for
        // status "00"; any other label does nothing here.
        _binding.btn.setOnClickListener {
            if (_binding.btn.text.toString() == "立即支付") {
                // Copies each segment's display fields into SegmentInfos for the payment screen.
                // If no detail has loaded yet, the list stays empty.
                val mSegList = arrayListOf<SegmentInfos>()
                mOrderDetail?.segment_list?.forEach {
                    val seg = SegmentInfos(
                            dpt_time = it.dpt_time,
                            arr_time = it.arr_time,
                            dpt_city_name = it.dpt_city_name,
                            arr_city_name = it.arr_city_name,
                            airline_name = it.airline_name,
                            flight_no = it.flight_no,
                            dpt_airport_name = it.dpt_airport_name,
                            arr_airport_name = it.arr_airport_name,
                            route_type = it.route_type
                    )
                    mSegList.add(seg)
                }
                // The payment summary is built from the order id, the price text in priceTv
                // (order_price without a currency sign, set in detailSucceed), the order time,
                // is_private, the segments and apply_id. Missing strings become empty.
                val device = InternationalPayInfo(
                        mOrderId,
                        _binding.priceTv.text.toString(),
                        mOrderDetail?.air_ticket_order_info?.order_time ?: "",
                        mOrderDetail?.air_ticket_order_info?.is_private,
                        mSegList,
                        mOrderDetail?.air_ticket_order_info?.apply_id ?: ""
                )
                // The result is set before finishing, so the caller is told to refresh even though
                // the user leaves through the payment screen.
                setResult(RESULT_OK)
                val intent = Intent(mContext, CommonPayActivity::class.java)
                intent.putExtra("order_id", mOrderId)
                intent.putExtra("order_type", "international_plane_type")
                intent.putExtra("order_detail", device)
                startActivity(intent)
                // Finishing here means the payment screen does not return to this detail page.
                finish()
            } else if (_binding.btn.text.toString() == "立即送审") {
                // On success the presenter calls createExamineSucceed, which reloads this order.
                mPresenter?.createExamineOrder(mOrderId, mOrderDetail?.air_ticket_order_info?.apply_id ?: "")
            }
        }
        _binding.detailTv.setOnClickListener {
            showPriceDetail()
        }
    }

    /**
     * Redraws every section from the response: header, status, buttons, legs, passengers,
     * contacts, payment, change and refund, approvals, invoice and e-voucher. Listeners set here
     * are replaced on each call. Views are only shown or hidden by explicit branches, so a status
     * with no branch keeps the visibility left by the previous call.
     */
    override fun detailSucceed(detail: PlaneOrderDetailResponse?) {
        this.mOrderDetail = detail

        // Only is_private == true gives the private title ("因私"); false and null both give the
        // business title ("因公").
        _binding.titleTv.text = if (detail?.air_ticket_order_info?.is_private == true) "订单详情-因私" else "订单详情-因公"
        _binding.orderNo.text = "订单编号：" + detail?.air_ticket_order_info?.order_no
        // This lambda captures this call's detail, so it copies the order number that is currently
        // on screen.
        _binding.orderNo.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipDate = ClipData.newPlainText("Label", detail?.air_ticket_order_info?.order_no)
            clipboard.setPrimaryClip(clipDate)
            ToastUtil.showLong("订单号已复制到剪切板")
        }
        _binding.orderPerson.text = "预订人：" + detail?.air_ticket_order_info?.book_member_name + "-" + detail?.air_ticket_order_info?.department_name
        _binding.orderTime.text = "预订时间：" + detail?.air_ticket_order_info?.order_time

        // Chooses the status icon. Status "5", null and any value not listed fall to plane_order5;
        // for example "3" also shows plane_order5.
        when (detail?.air_ticket_order_info?.order_status) {
            "00" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order00)
            }
            "0" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order0)
            }
            "1" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order1)
            }
            "-1" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order_1)
            }
            "2" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order2)
            }
            "4" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order4)
            }
            "6" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order6)
            }
            "12" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order12)
            }
            "13" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order13)
            }
            "14" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order14)
            }
            "15" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order15)
            }
            "16" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order16)
            }
            "17" -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order17)
            }
            else -> {
                _binding.statusIv.setImageResource(R.mipmap.plane_order5)
            }
        }

        // The reject-reason link appears only for status "-1"; its dialog gets empty strings for
        // missing approval number, approver or reason.
        _binding.rejectReason.visibility = if (detail?.air_ticket_order_info?.order_status == "-1") View.VISIBLE else View.GONE
        _binding.rejectReason.setOnClickListener {
            val showRejectReasonFragment = ShowRejectReasonFragment.newInstance(detail?.air_ticket_order_info?.approval_number
                    ?: "", detail?.air_ticket_order_info?.approval_person
                    ?: "", detail?.air_ticket_order_info?.reject_reason ?: "")
            showRejectReasonFragment.show(supportFragmentManager, "")
        }

        // Chooses the bottom buttons. "00" gives cancel plus submit for approval, "0" gives cancel
        // only, "1" gives cancel plus pay, and the listed final statuses give only "view details".
        // A null or unlisted status has no branch, so the buttons stay as they were.
        when (detail?.air_ticket_order_info?.order_status) {
            "00" -> {
                _binding.detailTv.visibility = View.VISIBLE
                _binding.btn1.visibility = View.VISIBLE
                _binding.btn.visibility = View.VISIBLE
                _binding.btn1.text = "取消订单"
                _binding.btn.text = "立即送审"
            }
            "0" -> {
                _binding.detailTv.visibility = View.VISIBLE
                _binding.btn1.visibility = View.VISIBLE
                _binding.btn.visibility = View.GONE
                _binding.btn1.text = "取消订单"
            }
            "1" -> {
                _binding.detailTv.visibility = View.VISIBLE
                _binding.btn1.visibility = View.VISIBLE
                _binding.btn.visibility = View.VISIBLE
                _binding.btn1.text = "取消订单"
                _binding.btn.text = "立即支付"
            }
            "-1", "2", "4", "5", "6", "12", "13", "14", "15", "16", "17" -> {
                _binding.detailTv.visibility = View.GONE
                _binding.btn1.visibility = View.VISIBLE
                _binding.btn.visibility = View.GONE
                _binding.btn1.text = "查看明细"
            }
        }

        // Segments are split by route_type. "1" becomes the outbound card (go_or_back "0") and "2"
        // becomes the return card (go_or_back "1"); any other route_type is not shown.
        val flightList = detail?.segment_list
        ///处理航程信息
        val fBean1 = SegmentResInfo()
        fBean1.go_or_back = "0"
        val initList1 = arrayListOf<InitFlightInfo>()
        // The card header takes the departure time and city from the first segment and the arrival
        // city from the last one. For outbound legs A→B and B→C the header reads A to C; with one
        // leg both come from that leg.
        val goList = ArrayList<SegmentListInfo>(flightList?.filter { it.route_type == "1" }.orEmpty())
        goList.forEachIndexed { index2, f ->

            //获取出发时间及出发城市
            if (index2 == 0) {
                fBean1.dpt_time = f.dpt_time
                fBean1.dpt_city_name = f.dpt_city_name
            }
            //获取到达城市
            if (index2 == goList.size - 1) {
                fBean1.arr_city_name = f.arr_city_name
            }

            // 航班信息
            val list = InitFlightInfo(f.airline, f.airline_name, f.flight_no, f.dpt_airport,
                    f.dpt_terminal, f.dpt_airport_name, f.dpt_time, f.arr_airport,
                    f.arr_terminal, f.arr_time, f.arr_airport_name,
                    is_code_share = f.is_code_share, plane_type = f.plane_type,
                    cabin_name = f.cabin_name)
            initList1.add(list)
        }
        // The outbound card is always added, even when it has no segments.
        fBean1.intlflight_infos = initList1
        val flightList3 = arrayListOf<SegmentResInfo>()
        flightList3.add(fBean1)

        // The return card is built the same way but added only when it has at least one segment,
        // so one-way orders show a single card.
        val fBean2 = SegmentResInfo()
        fBean2.go_or_back = "1"
        val initList2 = arrayListOf<InitFlightInfo>()
        val backList = ArrayList<SegmentListInfo>(flightList?.filter { it.route_type == "2" }.orEmpty())
        backList.forEachIndexed { index2, f ->
            //获取出发时间及出发城市
            if (index2 == 0) {
                fBean2.dpt_time = f.dpt_time
                fBean2.dpt_city_name = f.dpt_city_name
            }
            //获取到达城市
            if (index2 == backList.size - 1) {
                fBean2.arr_city_name = f.arr_city_name
            }
            // 航班信息
            val list = InitFlightInfo(f.airline, f.airline_name, f.flight_no, f.dpt_airport,
                    f.dpt_terminal, f.dpt_airport_name, f.dpt_time, f.arr_airport,
                    f.arr_terminal, f.arr_time, f.arr_airport_name,
                    is_code_share = f.is_code_share, plane_type = f.plane_type,
                    cabin_name = f.cabin_name)
            initList2.add(list)
        }
        fBean2.intlflight_infos = initList2
        if (initList2.isNotEmpty()) {
            flightList3.add(fBean2)
        }

        // Baggage, refund and change texts plus total duration for the outbound legs. This block
        // only fills fields on fBean1, which is already in flightList3, so the adapter created
        // later sees them.
        if (!flightList?.filter { it.route_type == "1" }.isNullOrEmpty()) {
            val intlFlightLuggageList = arrayListOf<IntlFlightLuggage>()
            val changeList = arrayListOf<IntlFlightLuggage>()
            val refundList = arrayListOf<IntlFlightLuggage>()
            // Sum of leg durations, with null counting as 0; for legs of 120 and 95 the card gets
            // 215.
            var num = 0

            flightList?.filter { it.route_type == "1" }?.forEachIndexed { _, it ->
                num += it.duration ?: 0
                // The fallback "无免费行李额" (no free baggage allowance) is used when there is no
                // luggage JSON or it has no freeContentRemark.
                var luggageName = "无免费行李额"
                if (!it.structure_luggage_text.isNullOrEmpty()) {
                    val luggageBean = Gson().fromJson<InternationalLuggageInfo>(it.structure_luggage_text, object : TypeToken<InternationalLuggageInfo>() {}.type)
                    luggageName = if (!luggageBean.freeContentRemark.isNullOrEmpty()) {
                        luggageBean.freeContentRemark ?: ""
                    } else {
                        "无免费行李额"
                    }
                }
                // Refund text comes from refundRuleDescription in the rule JSON; the fallback says
                // no refund before or after departure.
                var refundName = "起飞前后不允许退票"
                if (!it.structure_rule_text.isNullOrEmpty()) {
                    val luggageBean = Gson().fromJson<InternationalRefundAndChangInfo>(it.structure_rule_text, object : TypeToken<InternationalRefundAndChangInfo>() {}.type)
                    refundName = if (!luggageBean.refundRuleDescription.isNullOrEmpty()) {
                        luggageBean.refundRuleDescription ?: ""
                    } else {
                        "起飞前后不允许退票"
                    }
                }
                // The same rule JSON is parsed a second time for changeRuleDescription; the
                // fallback says no change before or after departure.
                var changeName = "起飞前后不允许改签"
                if (!it.structure_rule_text.isNullOrEmpty()) {
                    val luggageBean = Gson().fromJson<InternationalRefundAndChangInfo>(it.structure_rule_text, object : TypeToken<InternationalRefundAndChangInfo>() {}.type)
                    changeName = if (!luggageBean.changeRuleDescription.isNullOrEmpty()) {
                        luggageBean.changeRuleDescription ?: ""
                    } else {
                        "起飞前后不允许改签"
                    }
                }
                // Each row is labelled "departure airport-arrival airport", with missing names as
                // empty strings, so the three lists line up one row per leg.
                intlFlightLuggageList.add(IntlFlightLuggage((it.dpt_airport_name
                        ?: "") + "-" + (it.arr_airport_name ?: ""), luggageName))
                refundList.add(IntlFlightLuggage((it.dpt_airport_name
                        ?: "") + "-" + (it.arr_airport_name ?: ""), refundName))
                changeList.add(IntlFlightLuggage((it.dpt_airport_name
                        ?: "") + "-" + (it.arr_airport_name ?: ""), changeName))
            }
            fBean1.intlFlightLuggageList = intlFlightLuggageList
            fBean1.changeList = changeList
            fBean1.refundList = refundList
            fBean1.duration = num
        }

        // Same processing for return legs, stored on fBean2. It runs even if fBean2 was not added,
        // but fBean2 is only added when return legs exist, so both conditions hold together.
        if (!flightList?.filter { it.route_type == "2" }.isNullOrEmpty()) {
            val intlFlightLuggageList = arrayListOf<IntlFlightLuggage>()
            val changeList = arrayListOf<IntlFlightLuggage>()
            val refundList = arrayListOf<IntlFlightLuggage>()
            var num = 0

            flightList?.filter { it.route_type == "2" }?.forEachIndexed { _, it ->
                num += it.duration ?: 0
                var luggageName = "无免费行李额"
                if (!it.structure_luggage_text.isNullOrEmpty()) {
                    val luggageBean = Gson().fromJson<InternationalLuggageInfo>(it.structure_luggage_text, object : TypeToken<InternationalLuggageInfo>() {}.type)
                    luggageName = if (!luggageBean.freeContentRemark.isNullOrEmpty()) {
                        luggageBean.freeContentRemark ?: ""
                    } else {
                        "无免费行李额"
                    }
                }
                var refundName = "起飞前后不允许退票"
                if (!it.structure_rule_text.isNullOrEmpty()) {
                    val luggageBean = Gson().fromJson<InternationalRefundAndChangInfo>(it.structure_rule_text, object : TypeToken<InternationalRefundAndChangInfo>() {}.type)
                    refundName = if (!luggageBean.refundRuleDescription.isNullOrEmpty()) {
                        luggageBean.refundRuleDescription ?: ""
                    } else {
                        "起飞前后不允许退票"
                    }
                }
                var changeName = "起飞前后不允许改签"
                if (!it.structure_rule_text.isNullOrEmpty()) {
                    val luggageBean = Gson().fromJson<InternationalRefundAndChangInfo>(it.structure_rule_text, object : TypeToken<InternationalRefundAndChangInfo>() {}.type)
                    changeName = if (!luggageBean.changeRuleDescription.isNullOrEmpty()) {
                        luggageBean.changeRuleDescription ?: ""
                    } else {
                        "起飞前后不允许改签"
                    }
                }

                intlFlightLuggageList.add(IntlFlightLuggage((it.dpt_airport_name
                        ?: "") + "-" + (it.arr_airport_name ?: ""), luggageName))
                refundList.add(IntlFlightLuggage((it.dpt_airport_name
                        ?: "") + "-" + (it.arr_airport_name ?: ""), refundName))
                changeList.add(IntlFlightLuggage((it.dpt_airport_name
                        ?: "") + "-" + (it.arr_airport_name ?: ""), changeName))
            }
            fBean2.intlFlightLuggageList = intlFlightLuggageList
            fBean2.changeList = changeList
            fBean2.refundList = refundList
            fBean2.duration = num
        }

        // The adapter gets one or two cards, the order's flight_type and the "order_detail" mode;
        // its click callback is empty.
        val flight_adapter = InternationPlanLegOutAdapter(flightList3, mOrderDetail?.air_ticket_order_info?.flight_type, "order_detail") {
        }
        _binding.flightRv.layoutManager = LinearLayoutManager(mContext)
        _binding.flightRv.adapter = flight_adapter

        //成员信息
        val member_adapter = PlaneOrderDetailMemberAdapter(mContext, detail?.air_ticket_order_info?.flight_type, false, detail?.air_ticket_order_info?.is_private == false, true, false)
        _binding.memberLv.adapter = member_adapter
        member_adapter.setData(detail?.passenger_list2)
        //项目信息
        _binding.projectGroup.visibility = if (detail?.air_ticket_order_info?.project_name.isNullOrEmpty()) View.GONE else View.VISIBLE
        _binding.projectNew.text = detail?.air_ticket_order_info?.project_name

        //行程留言
        _binding.tripMessageGroup.visibility = if (detail?.air_ticket_order_info?.delivery_remark.isNullOrEmpty()) View.GONE else View.VISIBLE
        _binding.tripMessageNew.text = detail?.air_ticket_order_info?.delivery_remark
        // The divider, and view3, are hidden when both the project and message rows are hidden.
        // view3 is never set back to visible in this class.
        _binding.projectDivider.visibility = if (_binding.projectGroup.visibility == View.GONE && _binding.tripMessageGroup.visibility == View.GONE) View.GONE else View.VISIBLE
        if (_binding.projectGroup.visibility == View.GONE && _binding.tripMessageGroup.visibility == View.GONE) {
            _binding.view3.visibility = View.GONE
        }
        ////联系人信息
        val contact = detail?.air_ticket_order_info?.contact ?: ""
        val contactPhone = detail?.air_ticket_order_info?.contact_phone ?: ""
        val planeOrderDetailContactBeans = arrayListOf<ContactsInfo>()
        if (contact.contains(",")) {
            for (i in 0 until contact.split(",").toTypedArray().size) {
                val planeOrderDetailContactBean = ContactsInfo()
                planeOrderDetailContactBean.name = contact.split(",").toTypedArray()[i]
                planeOrderDetailContactBean.phone = contactPhone.split(",").toTypedArray()[i]
                planeOrderDetailContactBeans.add(planeOrderDetailContactBean)
            }
        } else {
            val planeOrderDetailContactBean = ContactsInfo()
            planeOrderDetailContactBean.name = contact
            planeOrderDetailContactBean.phone = contactPhone
            planeOrderDetailContactBeans.add(planeOrderDetailContactBean)
        }
        val contactAdapter = OrderDetailContactAdapter(planeOrderDetailContactBeans, false)
        _binding.contactLv.layoutManager = LinearLayoutManager(this)
        _binding.contactLv.adapter = contactAdapter

        //支付信息
        if ((detail?.air_ticket_pay_info?.pay_type ?: "").isEmpty()) {
            _binding.payChannel.text = "未支付"
        } else {
            _binding.payChannel.text = when (detail?.air_ticket_pay_info?.pay_type) {
                "1" -> "支付宝"
                "4" -> "微信"
                "27" -> "支付宝"
                "10" -> "在线支付"
                "26" -> "在线支付"
                "28" -> "微信"
                "62" -> "云闪付"
                "63" -> "微信"
                "64" -> "支付宝"
                "65" -> "云闪付"
                "66" -> "微信"
                "67" -> "支付宝"
                "5" -> "月结"
                "29" -> "月结"
                else -> "其他"
            }
        }
        // The payment group is hidden exactly when the unpaid label would apply, so that label is
        // set but not seen.
        _binding.payGroup.visibility = if (detail?.air_ticket_pay_info?.pay_type.isNullOrEmpty()) View.GONE else View.VISIBLE

        // actualPay shows order_amount with a "¥ " prefix. priceTv holds order_price with no
        // prefix, and that text is later passed to payment.
        _binding.actualPay.text = "¥ " + (detail?.air_ticket_pay_info?.order_amount ?: "")
        _binding.priceTv.text = detail?.air_ticket_order_info?.order_price ?: ""
        //差旅管家
        _binding.changingLayout1.visibility = if (mOrderDetail?.passenger_list2?.any { (it.refund_change_check_btn ?: 0) > 0 } == true) View.VISIBLE else View.GONE

        // Fast repeated taps are ignored. When is_g5_transfer_notice is "1" a dialog with the
        // highlighted service number appears, and tapping the number calls it; otherwise the
        // change screen opens for a result.
        _binding.changingTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // 1：通程航班不支持线上改签，弹窗提示联系客服
                if ("1" == mOrderDetail?.air_ticket_order_info?.is_g5_transfer_notice) {
                    val commonDialogFragment = CommonDialogFragment.Builder().setGravity(Gravity.START)
                            .simpleTextMessage(SimpleText.from("因航司限制，华夏通程航班暂时不支持线上改签。若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff))
                            .setTextOnclick {
                                AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton(getString(R.string.i_know)) {
                            }.build()
                    commonDialogFragment.show(supportFragmentManager, "")
                } else {
                    val intent = Intent(mContext, InternationPlaneChangingActivity::class.java)
                    intent.putExtra("data", mOrderDetail)
                    // Started with GOTO_CHANGE so that a RESULT_OK return reloads the order in
                    // onActivityResult.
                    startActivityForResult(intent, GOTO_CHANGE)
                }
            }
        }
        _binding.refundTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // The refund screen is started without a result; a reload after refund depends on
                // the status-refresh event reaching getString.
                val intent = Intent(mContext, InternationPlaneRefundActivity::class.java)
                intent.putExtra("data", mOrderDetail)
                startActivity(intent)
            }
        }
        // With one approval record, the link opens its detail directly using that record's
        // apply_id and handle_id. With several, a chooser popup is anchored to btn.
        if ((detail?.air_ticket_order_info?.air_ticket_order_approval_info_list?.size ?: 0) > 0) {
            _binding.examineNumTv.visibility = View.VISIBLE
            _binding.examineNumTv.setOnClickListener {
                if (mOrderDetail?.air_ticket_order_info?.air_ticket_order_approval_info_list?.size == 1) {
                    startActivity(Intent(mContext, ExamineDetailActivity::class.java).putExtra("flag", "0")
                            .putExtra("id", mOrderDetail?.air_ticket_order_info?.air_ticket_order_approval_info_list?.get(0)?.apply_id
                                    ?: "")
                            .putExtra("h_id", mOrderDetail?.air_ticket_order_info?.air_ticket_order_approval_info_list?.get(0)?.handle_id
                                    ?: ""))
                } else {
                    PopupWindowUtils.chooseOrderApproval(mContext as Activity, _binding.btn, mOrderDetail?.air_ticket_order_info?.air_ticket_order_approval_info_list)
                }
            }
        } else {
            _binding.examineNumTv.visibility = View.GONE
        }
        // A "route_source" extra hides the approval link whatever the list holds. It runs after
        // the block above, so it wins.
        if (intent.hasExtra("route_source")) {
            _binding.examineNumTv.visibility = View.GONE
        }
        //发票信息
        if ((detail?.air_ticket_order_info?.reimbursement_voucher
                        ?: "").isNullOrEmpty()) {
            _binding.mailModeType.text = "统一邮寄"
        } else {
            _binding.mailModeType.text = detail?.air_ticket_order_info?.reimbursement_voucher
                    ?: ""
        }
        // Voucher type "6" shows the electronic section and hides the address, view7 and the email
        // list. "4" shows the electronic section but leaves the email views alone. "2" shows the
        // address only when an addressee exists. Any other type hides both sections.
        when (detail?.air_ticket_order_info?.reimbursement_voucher_type) {
            "6" -> {
                _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                _binding.addressLayout.visibility = View.GONE
                _binding.view7.visibility = View.GONE
                _binding.sendMailDescText.visibility = View.GONE
                _binding.sendMailRecycleView.visibility = View.GONE
            }
            "4" -> {
                _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                _binding.addressLayout.visibility = View.GONE
            }
            "2" -> {
                if (!detail?.air_ticket_order_info?.addressee.isNullOrEmpty()) {
                    _binding.addressLayout.visibility = View.VISIBLE
                    _binding.mailName.text = detail?.air_ticket_order_info?.addressee
                    _binding.mailPhone.text = detail?.air_ticket_order_info?.addressee_phone
                    _binding.mailAddress.text = detail?.air_ticket_order_info?.detailed_address
                } else {
                    _binding.addressLayout.visibility = View.GONE
                }
                _binding.electronicInvoiceLayout.visibility = View.GONE
            }
            else -> {
                _binding.addressLayout.visibility = View.GONE
                _binding.electronicInvoiceLayout.visibility = View.GONE
            }
        }
        // Invoice status "0" hides the status line. "1" means applying and shows a hint. "2" means
        // partly issued and opens the invoice list. "3" means issued. Any other value shows the
        // line with whatever text it had before.
        if (detail?.order_invoice?.order_invoice_status == "0") {
            _binding.noOpenInvoice.visibility = View.GONE
        } else {
            _binding.noOpenInvoice.visibility = View.VISIBLE
            when (detail?.order_invoice?.order_invoice_status) {
                "1" -> {
                    _binding.noOpenInvoice.text = SimpleText.from("发票状态：申请中").all("申请中").textColor(R.color.color_ef6e33)
                    _binding.applyHint.visibility = View.VISIBLE
                    _binding.lookInvoice.visibility = View.GONE
                }
                "2" -> {
                    _binding.noOpenInvoice.text = SimpleText.from("发票状态：部分开票").all("部分开票").textColor(R.color.color_ef6e33)
                    _binding.applyHint.visibility = View.GONE
                    _binding.lookInvoice.visibility = View.VISIBLE
                    _binding.lookInvoice.setOnClickListener {
                        val s = ShowOrderInvoiceStatusFragment.newInstance(mOrderDetail?.order_invoice?.invoice_info_list
                                ?: arrayListOf())
                        s.show(supportFragmentManager, "")
                    }
                }
                "3" -> {
                    _binding.noOpenInvoice.text = SimpleText.from("发票状态：已开票").all("已开票").textColor(R.color.color_ef6e33)
                    _binding.applyHint.visibility = View.GONE
                    _binding.lookInvoice.visibility = View.VISIBLE

                    // When exactly one invoice was issued, an inline card replaces the status line
                    // and the list button; with zero or several invoices the list dialog is used.
                    if (detail?.order_invoice?.invoice_info_list != null && detail?.order_invoice?.invoice_info_list?.size == 1) {
                        _binding.noOpenInvoice.visibility = View.GONE
                        _binding.lookInvoice.visibility = View.GONE
                        _binding.invoiceSingleLayout.visibility = View.VISIBLE
                        // The inline status reads "已开票" (issued) only when that invoice's own
                        // status is "3"; otherwise the label has nothing after the colon.
                        _binding.invoiceStatus.text = "发票状态：" + if (detail?.order_invoice?.invoice_info_list?.get(0)?.invoice_status == "3") "已开票" else ""
                        _binding.invoiceApplyTime.text = "开票日期：" + detail?.order_invoice?.invoice_info_list?.get(0)?.invoice_date
                        _binding.lookInvoiceS.setOnClickListener {
                            // The viewer receives the file URLs and path; its callback copies the
                            // given link to the clipboard and confirms with a toast.
                            val s = LookInvoiceFragment.newInstance(mOrderDetail?.order_invoice?.invoice_info_list?.get(0)?.file_url_list, mOrderDetail?.order_invoice?.invoice_info_list?.get(0)?.file_path, arrayListOf(), {
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clipDate = ClipData.newPlainText("label", it)
                                clipboard.setPrimaryClip(clipDate)
                                ToastUtil.showLong("链接已复制到剪切板")
                            })
                            s.show(supportFragmentManager, "")
                        }
                    } else {
                        _binding.invoiceSingleLayout.visibility = View.GONE
                        _binding.noOpenInvoice.visibility = View.VISIBLE
                        _binding.lookInvoice.visibility = View.VISIBLE
                        _binding.lookInvoice.setOnClickListener {
                            val s = ShowOrderInvoiceStatusFragment.newInstance(mOrderDetail?.order_invoice?.invoice_info_list
                                    ?: arrayListOf())
                            s.show(supportFragmentManager, "")
                        }
                    }
                }
            }
        }
        // The invoice title and taxpayer number are written for every status, with empty text when
        // there is no header.
        val invoiceHeader: InvoiceHeader? = mOrderDetail?.order_invoice?.invoice_header
        _binding.invoiceName.text = invoiceHeader?.title ?: ""
        _binding.invoiceTax.text = "纳税人识别号：" + (invoiceHeader?.identify_number ?: "")
        _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
        // A missing email list becomes empty, so the adapter always gets a list.
        val sendEmailList = mOrderDetail?.order_invoice?.send_email_list ?: arrayListOf()

        _binding.sendMailRecycleView.adapter = OrderSendEmailAdapter(sendEmailList)

        //是否展示电子凭证
        _binding.eleTv.visibility = if (detail?.passenger_list2?.any { it.ticket_list?.any { bb -> listOf("02", "07", "12").contains(bb.ticket_status) } == true } == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //是否展示差旅管家文本
        _binding.changingLayout.visibility = if (_binding.changingLayout1.visibility == View.GONE && _binding.eleTv.visibility == View.GONE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        //电子凭证
        _binding.eleTv.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (mOrderDetail?.passenger_list2 != null) {
                    if (mOrderDetail?.passenger_list2?.size == 1 && mOrderDetail?.passenger_list2?.get(0)?.ticket_list?.size == 1) {
                        mPresenter?.getInternationalEleVoucher(mOrderDetail?.passenger_list2?.get(0)?.ticket_list?.get(0)?.ticket_no
                                ?: "")

                    } else {
                        val planeEleVoucherFragment = PlaneEleVoucherFragment.newInstance(mOrderDetail?.passenger_list2 ?: arrayListOf(), {
                            mPresenter?.getInternationalEleVoucher(it)

                        }, true)
                        planeEleVoucherFragment.show(supportFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * Posts the success event for other subscribers and closes this screen instead of reloading
     * it.
     */
    override fun cancelSucceed(it: Any?) {
        ToastUtil.showLong("取消成功")
        EventBus.getDefault().post("internation_order_success")
        finish()
    }

    /**
     * Reloads this order so the buttons follow the new status. The event posted next uses the
     * string that getString also handles.
     */
    override fun createExamineSucceed(it: Any?) {
        ToastUtil.showLong("送审成功")

        mPresenter?.getOrderDetail(mOrderId)
        EventBus.getDefault().post("internation_plane_order_status_refresh")
    }

    /**
     * Opens the PDF viewer with the title "国际机票出行单" (international ticket itinerary); a null URL
     * becomes empty.
     */
    override fun getEleVoucherSucceed(response: String?) {
        val intent = Intent(mContext, NewPDFActivity::class.java)
        intent.putExtra("pdf_title", "国际机票出行单")
        intent.putExtra("pdf_url", response ?: "")
        startActivity(intent)
    }

    /**
     * Opens the in-page price overlay, closed by its close button, by tapping outside, or by back.
     * Ticket price, tax and service fee come from the first passenger's first ticket, so at least
     * one passenger with one ticket is needed. With 2 passengers every count label reads "X2 人".
     */
    private fun showPriceDetail() {
        _binding.detailDialog.visibility = View.VISIBLE
        _binding.dialogClose.setOnClickListener {
            _binding.detailDialog.visibility = View.GONE
        }
        _binding.outside.setOnClickListener {
            _binding.detailDialog.visibility = View.GONE
        }
        _binding.human1.text = "X${mOrderDetail?.passenger_list2?.size} 人"
        _binding.human2.text = _binding.human1.text
        _binding.human3.text = _binding.human1.text
        _binding.dialogTicket.text = "¥" + mOrderDetail?.passenger_list2?.get(0)?.ticket_list?.get(0)?.price.toString()
        _binding.dialogTax.text = "¥" + mOrderDetail?.passenger_list2?.get(0)?.ticket_list?.get(0)?.airport_tax.toString()
        _binding.dialogService.text = "¥" + mOrderDetail?.passenger_list2?.get(0)?.ticket_list?.get(0)?.service_price.toString()
        // 保险汇总
        val insuranceList = arrayListOf<TripInsuranceInfo>()
        // Insurance entries from price_info are copied into the adapter's type, one row per
        // product with its price, count and name.
        mOrderDetail?.price_info?.insurance_info_list?.forEach {
            val tripInfo = TripInsuranceInfo()
            tripInfo.apply {
                price = it.insurance_price
                count = it.insurance_num
                insurance_name = it.insurance_name
            }
            insuranceList.add(tripInfo)
        }
        // The adapter also receives the passenger count, 0 when the list is missing.
        val planeDetailInsuranceAdapter = PlaneDetailInsuranceAdapter(insuranceList, mOrderDetail?.passenger_list2?.size
                ?: 0)
        _binding.dialogInsurance.layoutManager = LinearLayoutManager(mContext)
        _binding.dialogInsurance.adapter = planeDetailInsuranceAdapter
        // The insurance group is hidden when the order has no insurance entries.
        _binding.insuranceGroup.visibility = if (planeDetailInsuranceAdapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Back first closes the price overlay if it is open; only a second back reports RESULT_OK and
     * leaves.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (_binding.detailDialog.visibility == View.VISIBLE) {
            _binding.detailDialog.visibility = View.GONE
        } else {
            setResult(RESULT_OK)
            super.onBackPressed()
        }
    }

    /**
     * Only a RESULT_OK return from the change screen (GOTO_CHANGE) reloads the order; other
     * requests and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOTO_CHANGE) {
            if (resultCode == RESULT_OK) {
                // 改签成功后刷新详情
                mPresenter?.getOrderDetail(mOrderId)
            }
        }
    }

    /**
     * Every String event reaches this method, but only "internation_plane_order_status_refresh"
     * reloads the order, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(event: String) {
        if (event == "internation_plane_order_status_refresh") {
            mPresenter?.getOrderDetail(mOrderId)
        }
    }
}
