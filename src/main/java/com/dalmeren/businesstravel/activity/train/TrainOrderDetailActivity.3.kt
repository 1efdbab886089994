package com.dalmeren.businesstravel.activity.train

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter
import com.dalmeren.businesstravel.adapter.train.TrainDetailContactsAdapter
import com.dalmeren.businesstravel.adapter.train.TrainDetailTicketsAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.address.MailAddressInfo
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import com.dalmeren.businesstravel.databinding.ActivityTrainDetailBinding
import com.dalmeren.businesstravel.fragment.common.ShowOrderInvoiceStatusFragment
import com.dalmeren.businesstravel.fragment.invoice.LookInvoiceFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Shows one train order. setData fills the page from mOrderDetailBean; when the intent carries
 * route_source, the page is cut down to trip information.
 */
@BindEventBus
class TrainOrderDetailActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityTrainDetailBinding
    private var isRotTicket = false
    private var mOrderDetailBean: TrainOrderDetailResponse? = null

    private var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null
    private var ticketDetailContactsAdapter: TrainDetailContactsAdapter? = null

    private var mArrivalCity: String = ""
    private var mArrivalDate: String = ""
    private var status: String = ""

    private var mailInfo: MailAddressInfo? = null
    private var orderInvoice: OrderInvoice? = null
    private var reimbursementVoucherType: String = ""

    companion object

    // 用订单详情数据填充页面
    private fun setData() {
        // Only travel_type "0" counts as private travel; any other value, null included, shows the
        // business title.
        if ("0" == mOrderDetailBean?.travel_type) {
            _binding.orderTitle.text = "订单详情-因私"
        } else {
            _binding.orderTitle.text = "订单详情-因公"
        }
        _binding.tvOrderId.text = "订单编号:" + mOrderDetailBean?.order_id
        // Kept so the click handlers and the invoice-link callback below can reach the clipboard
        // service and start screens.
        val activity = this
        _binding.tvOrderId.setOnClickListener {
            // If order_id is null, the copied clip text is null too.
            val clip: ClipData =
                ClipData.newPlainText("Label", mOrderDetailBean?.order_id)
            //将ClipData内容放到系统剪贴板里。
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                clip
            )
            ToastUtil.showLong("订单号已复制到剪切板")
        }

        // The approval entry shows only when the list has at least one item.
        if (null != mOrderDetailBean?.approval_info_list && (mOrderDetailBean?.approval_info_list?.size ?: 0) > 0) {
            _binding.examineNumTv.visibility = View.VISIBLE
            _binding.examineNumTv.setOnClickListener {
                // With exactly one approval, its detail opens directly. With more, a chooser popup
                // anchored on imgBack lists them.
                if (mOrderDetailBean != null && mOrderDetailBean?.approval_info_list != null && mOrderDetailBean?.approval_info_list?.size == 1
                ) {
                    startActivity(
                        Intent(
                            activity,
                            ExamineDetailActivity::class.java
                        )
                            .putExtra("flag", "0")
                            .putExtra("id", mOrderDetailBean?.approval_info_list?.get(0)?.apply_id)
                            .putExtra("h_id", mOrderDetailBean?.approval_info_list?.get(0)?.handle_id)
                    )
                } else {
                    PopupWindowUtils.chooseOrderApproval(
                        activity,
                        activity._binding.imgBack,
                        mOrderDetailBean?.approval_info_list
                    )
                }
            }
        } else {
            _binding.examineNumTv.visibility = View.GONE
        }
        //从行程跳转进来 审批入口不显示
        if (intent.hasExtra("route_source")) {
            _binding.examineNumTv.visibility = View.GONE
        }
        // String concatenation turns a null name or department into the text "null".
        _binding.tvPeople.text =
            "预订人:" + mOrderDetailBean?.member_name + "-" + mOrderDetailBean?.sub_department_name
        _binding.tvData.text = "预订时间:" + mOrderDetailBean?.order_time
        _binding.tvStartadress.text = mOrderDetailBean?.train?.from_station_name
        _binding.tvEndadress.text = mOrderDetailBean?.train?.arrive_station_name
        mArrivalCity = mOrderDetailBean?.train?.arrive_city_name ?: ""
        val startTimo = mOrderDetailBean?.train?.from_time
        // Expects from_time as "yyyy-MM-dd HH:mm:ss". substring(5, 10) gives "MM-dd", followed by
        // the weekday. A null time parses "" and throws ParseException, which is caught, so the
        // date text is left unchanged.
        try {
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
            val formatName1 = DateUtils.formatDate(
                "E",
                simpleDateFormat1.parse(startTimo?.substring(0, 10) ?: ""))
            _binding.tvStartdata.text =
                startTimo?.substring(5, 10) + "  " + formatName1
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // With the same format this drops the date and the seconds, leaving "HH:mm". This line is
        // outside the try, so a shorter string throws here.
        _binding.tvStarttime.text = startTimo?.substring(11, startTimo.length - 3)
        val endTimo = mOrderDetailBean?.train?.arrive_time
        // Starts at index 10 rather than 11, so the result keeps the character before the hour.
        _binding.tvEndtime.text = endTimo?.substring(10, endTimo.length - 3)
        mArrivalDate = mOrderDetailBean?.train?.arrive_time ?: ""
        // Same parsing as the departure date. A failure leaves tvEnddata unchanged.
        try {
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
            val formatName1 = DateUtils.formatDate(
                "E",
                simpleDateFormat1.parse(endTimo?.substring(0, 10) ?: ""))
            _binding.tvEnddata.text =
                endTimo?.substring(5, 10) + "  " + formatName1
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // train_time is in minutes, and non-numeric or null becomes 0. For example, 135 shows
        // "2时15分" and 45 shows "45分".
        val time = mOrderDetailBean?.train?.train_time?.toIntOrNull()?:0
        if (time / 60 > 0) {
            _binding.tvAlltime.text = "${time / 60}时${time % 60}分"
        } else {
            _binding.tvAlltime.text = "${time}分"
        }
        _binding.tvTrainnum.text = "车次:" + (mOrderDetailBean?.train?.train_code?:"")
        _binding.tvSeatgrade.text = mOrderDetailBean?.train?.seat_type_name
        if (!mOrderDetailBean?.ticket_no.isNullOrEmpty()) {
            _binding.tvTakenum.text = "取票号: " + mOrderDetailBean?.ticket_no
            _binding.tvTakenum.visibility = View.VISIBLE
        } else {
            _binding.tvTakenum.visibility = View.GONE
        }
        if (mOrderDetailBean?.ticket_entrance.isNullOrEmpty()) {
            _binding.ticketCheck.visibility = View.GONE
        } else {
            _binding.ticketCheck.text = "检票口:" + (mOrderDetailBean?.ticket_entrance?:"")
            _binding.ticketCheck.visibility = View.VISIBLE
        }
        //身份证取票
        if ("1" == mOrderDetailBean?.train?.pullin_by_id_card) {
            _binding.imgBodycard.visibility = View.VISIBLE
        } else {
            _binding.imgBodycard.visibility = View.GONE
        }
        //出差事由
        if (!mOrderDetailBean?.delivery_remark.isNullOrEmpty()) {
            _binding.tvAffair.text = mOrderDetailBean?.delivery_remark
            _binding.travelLayouts.visibility = View.VISIBLE
        } else {
            _binding.travelLayouts.visibility = View.GONE
        }
        //超标提示
        if (!mOrderDetailBean?.exceed_msg.isNullOrEmpty()) {
            _binding.tvOverstand.text = mOrderDetailBean?.exceed_msg
            _binding.rlOversrand.visibility = View.VISIBLE
        } else {
            _binding.rlOversrand.visibility = View.GONE
        }
        // Both lists are replaced wholesale, and a null list goes straight to the adapter.
        ticketDetailTicketsAdapter?.setNewData(mOrderDetailBean?.passenger_list)
        ticketDetailTicketsAdapter?.notifyDataSetChanged()

        ticketDetailContactsAdapter?.setNewData(mOrderDetailBean?.contacts_list)
        ticketDetailContactsAdapter?.notifyDataSetChanged()

        //支付状态:0-未支付 1-支付中 2-支付失败 3-按支付方式显示
        when (mOrderDetailBean?.pay_status) {
            "0" -> _binding.tvPaytype.text = "未支付"
            "1" -> _binding.tvPaytype.text = "支付中"
            "2" -> _binding.tvPaytype.text = "支付失败"
            "3" ->
                when (mOrderDetailBean?.pay_type) {
                    "1", "27", "64", "67" -> _binding.tvPaytype.text = "支付宝"
                    "4", "28", "63", "66" -> _binding.tvPaytype.text = "微信"
                    "5", "29" -> _binding.tvPaytype.text = "月结"
                    "10", "26" -> _binding.tvPaytype.text = "在线支付"
                    "62", "65" -> _binding.tvPaytype.text = "云闪付"
                    else -> _binding.tvPaytype.text = "其他"
                }
        }

        // The actual-payment row shows only for pay_status "3", and never when the page comes from
        // a trip.
        if (mOrderDetailBean?.pay_status == "3") {
            _binding.rlShiji.visibility = View.VISIBLE
            if (intent.hasExtra("route_source")) {
                _binding.rlShiji.visibility = View.GONE
            }
        } else {
            _binding.rlShiji.visibility = View.GONE
        }
        // Kept in a field for later checks. An unknown status matches no branch and leaves buttons
        // and images as they were.
        status = mOrderDetailBean?.status?:""
        when (status) {
            "0" -> {
                showButtonType(3)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_shenpizhong)
                // tvNext is hidden only for status "0". No other branch touches it.
                _binding.tvNext.visibility = View.GONE
                _binding.tvFailresion.visibility = View.GONE
            }
            "00" -> {
                showButtonType(2)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_order_daisongshen)
                _binding.tvFailresion.visibility = View.GONE
            }
            "-1" -> {
                showButtonType(1)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_beibohui)
                _binding.tvFailresion.visibility = View.VISIBLE
                _binding.tvFailresion.text = "驳回原因"
            }
            "1" -> {
                showButtonType(1)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_daizhanzuo)
                _binding.tvFailresion.visibility = View.GONE
            }
            "2" -> {
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_daizhifu)
                // For order_type "2", a need_pay_price of exactly 0.0 picks button type 4. A null
                // or non-zero price falls back to type 0.
                if (mOrderDetailBean?.order_type == "2") {
                    //需支付金额为0
                    if (mOrderDetailBean?.need_pay_price == 0.0) {
                        showButtonType(4)
                    } else {
                        showButtonType(0)
                    }
                } else {
                    showButtonType(0)
                }
                _binding.tvFailresion.visibility = View.GONE
            }
            "3" -> {
                showButtonType(1)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_yiquxiao)
                _binding.tvFailresion.visibility = View.GONE
            }
            "4", "13", "14" -> {
                _binding.imgStatus.visibility = View.VISIBLE
                showButtonType(1)
                _binding.tvFailresion.visibility = View.GONE
                if (status == "13") {
                    _binding.imgStatus.setImageResource(R.mipmap.img_status_qiangpiaozhong)
                    // Only status "13" shows tvMoneyDetail, and nothing in this method hides it
                    // again.
                    _binding.tvMoneyDetail.visibility = View.VISIBLE
                } else if (status == "14") {
                    _binding.imgStatus.setImageResource(R.mipmap.img_status_quxiaozhong)
                } else {
                    _binding.imgStatus.setImageResource(R.mipmap.img_status_chupiaozhong)
                }
            }
            "5" -> {
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_dingpiaofail)
                showButtonType(1)
                _binding.tvFailresion.visibility = View.VISIBLE
                _binding.tvFailresion.text = "失败原因"
            }
            "6" -> {
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_chupiaochenggong)
                showButtonType(1)
                _binding.tvFailresion.visibility = View.GONE
            }
            "7" -> {
                showButtonType(1)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_bufentuipiao)
                _binding.tvFailresion.visibility = View.GONE
            }
            "8" -> {
                showButtonType(1)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_tuipiaochenggong)
                _binding.tvFailresion.visibility = View.GONE
            }
            "9" -> {
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_bufengaiqian)
                showButtonType(1)
                _binding.tvFailresion.visibility = View.GONE
            }
            "10" -> {
                showButtonType(1)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_gaiqianchenggong)
                _binding.tvFailresion.visibility = View.GONE
            }
            "11" -> {
                showButtonType(1)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_gaiqianfail)
                _binding.tvFailresion.visibility = View.VISIBLE
                _binding.tvFailresion.text = "失败原因"
            }
            "12" -> {
                showButtonType(1)
                // Status "12" is the only handled status with no status image.
                _binding.imgStatus.visibility = View.GONE
                _binding.tvFailresion.visibility = View.GONE
            }
        }

        /*--------- 按钮显示隐藏检查 ---------*/
        _binding.tvGaiqian.isEnabled = mOrderDetailBean?.order_type != "2"
        // The project row shows only when project_name is non-empty.
        val str1 = mOrderDetailBean?.project_name
        if (str1.isNullOrEmpty()) {
            _binding.projectLayout.visibility = View.GONE
        } else {
            _binding.projectLayout.visibility = View.VISIBLE
            _binding.tvProname.text = mOrderDetailBean?.project_name
        }

        val priceY = mOrderDetailBean?.actual_pay_price?:""
        // A null actual_pay_price shows just "¥".
        _binding.tvPaynow.text = "¥$priceY"
        _binding.tvMoneyPrice.text = mOrderDetailBean?.order_total_price?:""

        //父订单的ID
        if (mOrderDetailBean?.order_type == "2") {
            // The parent id is passed only for order_type "2". Other orders get "" so the adapter
            // never keeps an id from an earlier load.
            val parentOrderId = mOrderDetailBean?.parent_order_id?:""
            ticketDetailTicketsAdapter?.setParentOrderId(parentOrderId)
        } else {
            ticketDetailTicketsAdapter?.setParentOrderId("")
        }
        // Refreshes the rows again because the parent id changed after the data set above.
        ticketDetailTicketsAdapter?.notifyDataSetChanged()
        // Runs after showButtonType has picked the button set for this status.
        checkBtnStatus()

        if ("2" == status) {
            // 显示关闭弹框
            try {
                // Wrapped so that a failure here cannot stop the invoice, address and trip
                // sections below from being filled.
                showCloseDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only status "0" hides the invoice status line. Any other value, null included, shows it,
        // and an unmatched value keeps its old text.
        if (mOrderDetailBean?.order_invoice?.order_invoice_status == "0") {
            //未申请发票
            _binding.noOpenInvoice.visibility = View.GONE
        } else {
            //申请中-部分开票-已开票
            _binding.noOpenInvoice.visibility = View.VISIBLE
            when (mOrderDetailBean?.order_invoice?.order_invoice_status) {
                "1" -> {
                    // 申请中
                    val spannableStringBuilder =
                        SimpleText.from("发票状态：申请中")
                            .all("申请中")
                            .textColor(R.color.color_ef6e33)
                    _binding.noOpenInvoice.text = spannableStringBuilder
                    _binding.applyHint.visibility = View.VISIBLE
                    _binding.lookInvoice.visibility = View.GONE
                }
                "2" -> {
                    //部分开票
                    val spannableStringBuilder =
                        SimpleText.from("发票状态：部分开票")
                            .all("部分开票")
                            .textColor(R.color.color_ef6e33)
                    _binding.noOpenInvoice.text =
                        spannableStringBuilder
                    _binding.applyHint.visibility = View.GONE
                    _binding.lookInvoice.visibility = View.VISIBLE
                    _binding.lookInvoice.setOnClickListener {
                        // A null invoice list is passed as an empty list.
                        val newInstance =
                            ShowOrderInvoiceStatusFragment.newInstance(mOrderDetailBean?.order_invoice?.invoice_info_list?:ArrayList())
                        newInstance.show(supportFragmentManager, "")
                    }
                }
                "3" -> {
                    //已开票
                    val spannableStringBuilder =
                        SimpleText.from("发票状态：已开票")
                            .all("已开票")
                            .textColor(R.color.color_ef6e33)
                    _binding.noOpenInvoice.text =
                        spannableStringBuilder
                    _binding.applyHint.visibility = View.GONE
                    _binding.lookInvoice.visibility = View.VISIBLE
                    // With exactly one invoice, it is shown inline with its own view button, and
                    // the summary line and "view all" are hidden. Any other count keeps the list
                    // dialog.
                    if (mOrderDetailBean?.order_invoice?.invoice_info_list?.size == 1) {
                        //去除多张和查看全部
                        _binding.noOpenInvoice.visibility = View.GONE
                        _binding.lookInvoice.visibility = View.GONE

                        _binding.invoiceSingleLayout.visibility = View.VISIBLE
                        val invoiceStatus = mOrderDetailBean?.order_invoice?.invoice_info_list?.get(0)?.invoice_status
                        // Only invoice_status "3" is spelled out. Any other value leaves the label
                        // empty after the colon.
                        _binding.invoiceStatus.text = "发票状态：" + if (invoiceStatus == "3") "已开票" else ""
                        _binding.invoiceApplyTime.text = "开票日期：" + mOrderDetailBean?.order_invoice?.invoice_info_list?.get(0)?.invoice_date
                        _binding.lookInvoiceS.setOnClickListener {
                            val fragment = LookInvoiceFragment.newInstance(
                                mOrderDetailBean?.order_invoice?.invoice_info_list?.get(
                                        0
                                    )?.file_url_list,
                                mOrderDetailBean?.order_invoice?.invoice_info_list?.get(0)?.file_path,
                                ArrayList(),
                                { downLoadUrl: String ->
                                    val clip: ClipData =
                                        ClipData.newPlainText("label", downLoadUrl)
                                    //将ClipData内容放到系统剪贴板里。
                                    (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                                        clip
                                    )
                                    ToastUtil.showLong("链接已复制到剪切板")
                                })
                            fragment.show(supportFragmentManager, "")
                        }
                    } else {
                        _binding.invoiceSingleLayout.visibility = View.GONE

                        _binding.noOpenInvoice.visibility = View.VISIBLE
                        _binding.lookInvoice.visibility = View.VISIBLE

                        _binding.lookInvoice.setOnClickListener {
                            val newInstance =
                                ShowOrderInvoiceStatusFragment.newInstance(mOrderDetailBean?.order_invoice?.invoice_info_list?:ArrayList())
                            newInstance.show(supportFragmentManager, "")
                        }
                    }

                }
            }
        }
        _binding.invoiceName.text = mOrderDetailBean?.order_invoice?.invoice_header?.title?:""
        _binding.invoiceTax.text = "纳税人识别号：" + (mOrderDetailBean?.order_invoice?.invoice_header?.identify_number?:"")

        _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.sendMailRecycleView.adapter =
            OrderSendEmailAdapter(mOrderDetailBean?.order_invoice?.send_email_list?:ArrayList())

        // Falls back to "统一邮寄" when reimbursement_voucher is null.
        _binding.mailModeType.text = mOrderDetailBean?.reimbursement_voucher?:"统一邮寄"

        // 收件人详细地址
        if ("2" == mOrderDetailBean?.reimbursement_voucher_type) {
            if (!mOrderDetailBean?.addressee.isNullOrEmpty()) {
                _binding.addressLayout.visibility = View.VISIBLE
                _binding.mailName.text = mOrderDetailBean?.addressee
                _binding.mailPhone.text = mOrderDetailBean?.addressee_phone
                _binding.mailAddress.text = mOrderDetailBean?.detailed_address
            } else {
                _binding.addressLayout.visibility = View.GONE
            }
        } else {
            _binding.addressLayout.visibility = View.GONE
        }

        // 电子发票
        when (mOrderDetailBean?.reimbursement_voucher_type) {
            "6" -> {
                // Type "6" also hides the email divider, hint and list. Type "4" shows the
                // electronic block but leaves those views as they are.
                _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                _binding.view7.visibility = View.GONE
                _binding.sendMailDescText.visibility = View.GONE
                _binding.sendMailRecycleView.visibility = View.GONE
            }
            "4" -> {
                _binding.electronicInvoiceLayout.visibility = View.VISIBLE
            }
            else -> {
                _binding.electronicInvoiceLayout.visibility = View.GONE
            }
        }

        // 保存收件信息
        mailInfo?.addressee = mOrderDetailBean?.addressee
        // These writes are skipped while mailInfo is null.
        mailInfo?.addressee_phone = mOrderDetailBean?.addressee_phone
        mailInfo?.detailed_address = mOrderDetailBean?.detailed_address
        mailInfo?.reimbursement_voucher = mOrderDetailBean?.reimbursement_voucher

        // Kept in fields after the page is filled, with "" standing in for a null type.
        reimbursementVoucherType = mOrderDetailBean?.reimbursement_voucher_type?:""
        orderInvoice = mOrderDetailBean?.order_invoice
        // 显示抢票确认相关信息
        if ("1" == mOrderDetailBean?.robticket) {
            _binding.robKnowDesc.visibility = View.VISIBLE
            _binding.confirmRobTicketLayout.visibility = View.VISIBLE
        } else {
            _binding.robKnowDesc.visibility = View.GONE
            _binding.confirmRobTicketLayout.visibility = View.GONE
        }

        //抢票状态 1开启
        isRotTicket = "1" == mOrderDetailBean?.robticket
        if (isRotTicket) {
            //确定使用的备选车次信息
            _binding.confirmSelectRobBackupDate.text = mOrderDetailBean?.rob_ticket_dates
            _binding.confirmSelectRobBackupNumber.text = mOrderDetailBean?.rob_ticket_train_codes
            _binding.confirmSelectRobBackupSeat.text = mOrderDetailBean?.rob_ticket_seat_names
            _binding.confirmStopTimeForRob.text = mOrderDetailBean?.rob_ticket_interval_minute
            _binding.bedTip.visibility = View.VISIBLE
            // The bed tip is suppressed for trip pages even on grab-ticket orders.
            if (intent.hasExtra("route_source")) {
                _binding.bedTip.visibility = View.GONE
            }
        } else {
            _binding.bedTip.visibility = View.GONE
        }

        //从行程跳转进来 一些东西不显示
        if (intent.hasExtra("route_source")) {
            // This block must stay last, because it overrides visibilities and the title set
            // earlier in this method, the address and electronic-invoice blocks included.
            _binding.orderTitle.text = "行程信息"
            _binding.llBackticket.visibility = View.GONE
            _binding.payLayout.visibility = View.GONE
            _binding.rlShiji.visibility = View.GONE
            _binding.rlBottom.visibility = View.GONE
            //发票信息
            _binding.invoiceLayout.visibility = View.GONE
            _binding.addressLayout.visibility = View.GONE
            _binding.electronicInvoiceLayout.visibility = View.GONE
            _binding.applyHint.visibility = View.GONE
        }
    }


}
