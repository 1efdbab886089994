package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.OrderDetailContactAdapter
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneOrderDetailMemberAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.plan.FlightG5Info
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.databinding.ActivityPlaneOrderDetailBinding
import com.dalmeren.businesstravel.fragment.common.ShowOrderInvoiceStatusFragment
import com.dalmeren.businesstravel.fragment.common.ShowRejectReasonFragment
import com.dalmeren.businesstravel.fragment.invoice.LookInvoiceFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundDetailFragment
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

// Plane ticket order detail screen.
@BindEventBus
class PlaneOrderDetailActivity : NewBaseBindingActivity() {

    companion object

    private lateinit var _binding: ActivityPlaneOrderDetailBinding
    private var orderNo: String? = ""
    private var orderStatus: String? = ""
    private var bean: PlaneOrderDetailResponse? = null
    private var mFlightG5Info: FlightG5Info? = null
    private lateinit var flightAdapter: PlaneDetailAdapter
    private lateinit var mFlightCathayDetailOutAdapter: PlaneCathayDetailOutAdapter

    /**
     * Fills every view on the screen from bean. Most reads are null-safe chains, so a missing
     * field shows a fallback text or leaves the view as it is. The route_source extra marks a
     * read-only itinerary view that hides the order and payment parts.
     */
    private fun initData() {
        _binding.run {
            titleTv.text = if (bean?.air_ticket_order_info?.is_private == true) "订单详情-因私" else "订单详情-因公"
            // This overrides the private/business title just set, so the itinerary view always
            // shows its own title.
            if (intent.hasExtra("route_source")) {
                titleTv.text = "行程信息"
            }
            orderNumTv.text = "订单编号：${bean?.air_ticket_order_info?.order_no}"
            orderPersonTv.text = "预订人：" + bean?.air_ticket_order_info?.book_member_name + "-" +
                    bean?.air_ticket_order_info?.department_name
            orderTimeTv.text = "预订时间：${bean?.air_ticket_order_info?.order_time}"

            // The approval entry is shown only when the order has at least one approval record.
            if (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list != null && (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list?.size ?: 0) > 0) {
                examineNumTv.visibility = View.VISIBLE
                examineNumTv.setOnClickListener {
                    // With exactly one approval, the detail screen opens directly. With more than
                    // one, a popup lets the user pick which approval to open.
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
            // This runs after the approval branch above, so the itinerary view hides the entry
            // even when approvals exist.
            if (intent.hasExtra("route_source")) {
                examineNumTv.visibility = View.GONE
            }
            orderStatus = bean?.air_ticket_order_info?.order_status

            // Status codes are compared as strings, so "00" and "0" are different states. A code
            // not listed here leaves statusIv unchanged. Only "-1" also shows the reject-reason
            // entry.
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

            val segmentList = bean?.segment_list ?: ArrayList()
            val flightType = bean?.air_ticket_order_info?.flight_type ?: ""

            // Tapping a segment opens the optimization view when the segment has an optimization
            // label, and the fare rules otherwise.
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
            // Looks up flight info once per segment. The segment index is passed so each result
            // can be matched back to its row. The empty tag marks these calls as normal segments,
            // not G5 children.
            bean?.segment_list?.let { list ->
                for (i in list.indices) {
                    getFlightAge(
                            list[i].flight_no, list[i].dpt_time,
                            list[i].dpt_airport, list[i].arr_airport, i, ""
                    )
                }
            }
            layoutFlightDetailLayout.flightRv.let {
                it.layoutManager = LinearLayoutManager(mContext)
                // A G5 transfer order is shown as one combined card built from the first segment
                // and its G5 child list, instead of the per-segment list.
                if ("1" == bean?.air_ticket_order_info?.is_g5_transfer_notice) {
                    val mFlightG5OutInfo = FlightG5OutInfo()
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
                    mFlightCathayDetailOutAdapter = PlaneCathayDetailOutAdapter(mList, {
                        // The card's actions mirror the per-segment adapter, but always act on the
                        // first segment at position 0.
                        if (!TextUtils.isEmpty(bean?.segment_list?.get(0)?.optimization_list_label)) {
                            optimization(bean?.segment_list?.get(0)?.seg_id ?: "")
                        } else {
                            getPlaneRule(bean?.segment_list?.get(0), 0)
                        }
                    }, {
                        getPlaneStop(bean?.segment_list?.get(0)?.flight_no ?: "", bean?.segment_list?.get(0)?.dpt_time ?: "")
                    })
                    layoutFlightDetailLayout.flightRv.adapter = mFlightCathayDetailOutAdapter
                    // Only when the first segment has more than one G5 child are the first two
                    // children looked up. Both use position 0, and they are told apart by the
                    // "first" and "two" tags. Any exception here is printed and skipped, so the
                    // rest of the screen still fills.
                    try {
                        val size = bean?.segment_list?.size ?: 0
                        if (size > 0) {
                            val size1 = bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list?.size
                                    ?: 0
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
                    // Without the G5 notice flag, every segment is listed by the regular adapter.
                    layoutFlightDetailLayout.flightRv.adapter = flightAdapter
                }
            }

            memberLv.adapter = PlaneOrderDetailMemberAdapter(
                    mContext, bean?.air_ticket_order_info?.flight_type, false,
                    bean?.air_ticket_order_info?.is_private == true, false, false
            )

            (memberLv.adapter as PlaneOrderDetailMemberAdapter).run {
                // A non-empty parent order number means this order came from a change, so the
                // member list switches to its change-order display.
                if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                    setChangeOrder()
                }
                setData(bean?.passenger_list2)
            }

            // The refund section appears only when at least one refund record exists.
            if (bean?.tui_piao_process_record_info_list != null && bean?.tui_piao_process_record_info_list?.size!! > 0) {
                refundLayout.visibility = View.VISIBLE
                var total_deduct_amount = 0f
                var total_return_amount = 0f
                // Deducted and returned amounts are summed across all refund records. A null or
                // non-numeric amount counts as 0. For example, return amounts "100.5", "50" and
                // "abc" give 150.5, shown as "¥150.5". Whole sums keep Float formatting, so 100
                // shows as "¥100.0".
                bean?.tui_piao_process_record_info_list?.let {
                    for (refundBean in it) {
                        total_deduct_amount += (refundBean.deduct_amount?.toFloatOrNull() ?: 0f)
                        total_return_amount += (refundBean.return_amount?.toFloatOrNull() ?: 0f)
                    }
                }
                // The totals are written onto the first record because the refund detail dialog
                // receives this same list.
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
            // Multiple contacts arrive as comma-separated names and phones that are paired by
            // position. For example, contact "A,B" with phones "1" gives A/1 and B with an empty
            // phone. A value without a comma becomes a single contact with the raw name and phone,
            // which may be null.
            val contact = bean?.air_ticket_order_info?.contact
            val contactPhone = bean?.air_ticket_order_info?.contact_phone
            val contacts = ArrayList<ContactsInfo>()
            if (contact != null && contact.contains(",")) {
                for (i in 0 until contact.split(",").size) {
                    contacts.add(ContactsInfo().apply {
                        name = contact.split(",")[i]
                        phone = contactPhone?.split(",")?.getOrNull(i) ?: ""
                    })
                }
            } else {
                contacts.add(ContactsInfo().apply {
                    name = contact
                    phone = contactPhone
                })
            }
            contactLv.adapter = OrderDetailContactAdapter(contacts, false)

            // Several pay type codes map to the same channel label. Unknown codes show "其他". An
            // empty pay type means unpaid and hides the payment block.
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
                payChannelTv.text = "未支付"
                payLayout.visibility = View.GONE
            }

            // replace strips every ".00" in the string, so "120.00" shows as "120" while "120.50"
            // is kept as it is.
            payTv.text = "¥ ${bean?.air_ticket_pay_info?.order_amount?.replace(".00", "")}"

            _binding.priceTv.text = bean?.air_ticket_order_info?.order_price?.replace(".00", "")

            showBtn()

            mailModeType.text = bean?.air_ticket_order_info?.reimbursement_voucher ?: ""

            // Types "4" and "6" are electronic vouchers. Type "6" also hides the send-to-mail
            // list. Type "2" is courier delivery and shows the address only when an addressee is
            // set. Any other type hides both the address and the electronic blocks.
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

            if (ExtendClass.showNavigation(bean?.segment_list)) {
                planeChangeLayout.visibility = View.VISIBLE
            } else {
                planeChangeLayout.visibility = View.GONE
            }
            // The listener is set even when the layout is hidden. The change-segment list is
            // fetched off the main thread, and the result goes to FlightChangeObserver on the main
            // thread.
            planeChangeLayout.setOnClickListener {
                showProDialog()
                Retrofit.retrofit!!.getFlightChangeSegmentList(orderNo ?: "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FlightChangeObserver(this@PlaneOrderDetailActivity))
            }
            // Only status "0" hides the invoice status line. Any other value, including null,
            // shows it. Unknown values keep the label's existing text.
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
                        // Exactly one issued invoice is shown inline with its own view button.
                        // Zero or several invoices fall back to the status line plus a list
                        // dialog.
                        val invoiceInfoList = bean?.order_invoice?.invoice_info_list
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
                            // Only an invoice status of "3" gets a status word. Any other value
                            // leaves the text after the label empty.
                            invoiceStatus.text =
                                    "发票状态：" + (if (bean?.order_invoice?.invoice_info_list?.get(0)?.invoice_status == "3") "已开票" else "")
                            invoiceApplyTime.text =
                                    "开票日期：" + bean?.order_invoice?.invoice_info_list?.get(0)?.invoice_date
                            lookInvoiceS.setOnClickListener {
                                LookInvoiceFragment.newInstance(bean?.order_invoice?.invoice_info_list?.get(0)?.file_url_list,
                                        bean?.order_invoice?.invoice_info_list?.get(0)?.file_path, arrayListOf(), {
                                    //复制链接
                                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                    // The copy callback puts the link passed in by the invoice
                                    // dialog on the clipboard as plain text.
                                    val mClipData = ClipData.newPlainText("label", it)
                                    cm.setPrimaryClip(mClipData)
                                    ToastUtil.showLong("链接已复制到剪切板")
                                }).show(supportFragmentManager, "")
                            }
                        }
                    }
                }
            }
            invoiceName.text = bean?.order_invoice?.invoice_header?.title ?: ""
            invoiceTax.text =
                    "纳税人识别号：" + (bean?.order_invoice?.invoice_header?.identify_number
                            ?: "")
            sendMailRecycleView.layoutManager = LinearLayoutManager(this@PlaneOrderDetailActivity)
            sendMailRecycleView.adapter =
                    OrderSendEmailAdapter((bean?.order_invoice?.send_email_list) ?: ArrayList())
            // This must stay last. It hides blocks that the branches above may have made visible,
            // so moving it earlier would let those branches show them again in the itinerary view.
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

}
