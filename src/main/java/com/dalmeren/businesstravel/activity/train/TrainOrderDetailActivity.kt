/*
 * Shows one train-ticket order and lets the user pay, cancel, change or refund it. initView reads
 * the order id (or the order number) from the intent and prepares the ticket and contact lists. It
 * then calls initData, whose success path stores mOrderDetailBean and runs setData. Every click
 * handler reads that field at click time, and most network actions end by calling initData again
 * so the page redraws from fresh server data. Change and refund share one path: the mode button
 * sets mType (1 change, 2 refund), the user ticks passengers in the ticket list, and tvTwo sends
 * private trips straight to ticketChanging or backTicket and business trips through
 * changingApproval first. Refreshes also come from the EventBus string pay_success_refresh_status
 * and from result code 100 of screens launched by cancelOrder.
 */
package com.dalmeren.businesstravel.activity.train

import android.net.Uri
import android.view.View
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.train.TrainDetailContactsAdapter
import com.dalmeren.businesstravel.adapter.train.TrainDetailTicketsAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.address.MailAddressInfo
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityTrainDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText
import android.content.Intent
import android.view.Gravity
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter
import com.dalmeren.businesstravel.fragment.common.ShowOrderInvoiceStatusFragment
import com.dalmeren.businesstravel.fragment.invoice.LookInvoiceFragment
import com.dalmeren.businesstravel.utils.PopupWindowUtils
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.adapter.DialogStopoverStationAdapter
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.widget.MyLinearLayoutManager
import com.dalmeren.businesstravel.bean.TrainBackPriceResponse
import org.greenrobot.eventbus.EventBus
import android.text.TextUtils
import com.dalmeren.businesstravel.adapter.train.TrainDetailPeopleAdapter
import com.dalmeren.businesstravel.adapter.train.TrainInsuranceAdapter
import com.dalmeren.businesstravel.bean.DetailInsuranceInfo
import com.dalmeren.businesstravel.bean.InsuranceBean
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo
import com.dalmeren.businesstravel.bean.respone.PassengerInsuranceBean
import com.dalmeren.businesstravel.fragment.common.ShowOrderInsuranceFragment
import android.app.Activity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalmeren.businesstravel.adapter.ChangeRefundReasonAdapter
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundResponse
import com.dalmeren.businesstravel.widget.TimeRunTextView
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class TrainOrderDetailActivity : NewBaseBindingActivity() {

    /**
     * onActivityResult reloads on request code 100, the same value as this constant, while the
     * launches in cancelOrder pass the literal 100.
     */
    companion object {
        //跳转到开发票页面标识
        private const val GO_TO_OPEN_INVOICE =100
    }

    /**
     * Assigned in getContentView; every view access in this class goes through it, so inflation
     * must happen before initView or any listener touches a view.
     */
    private lateinit var _binding : ActivityTrainDetailBinding

    /**
     * Becomes true only in the countdown's onTimeEnd inside showCloseDialog, where it stops
     * showCloseDialog from opening the payment-deadline hint after the page has started finishing.
     */
    private var close = false

    /**
     * Mirrors robticket == "1" from the last loaded order; it decides whether bedTip comes back
     * when the fee sheet closes, and which cancel dialog tvCancle shows.
     */
    private var isRotTicket : Boolean = false

    override fun getContentView(): View {
       _binding = ActivityTrainDetailBinding.inflate(layoutInflater)
       return _binding.root
    }

    //改签和退票审批申请单
    private var approvalResponse: ChangingApprovalResponse? = null

    //订单详情
    private var mOrderDetailBean: TrainOrderDetailResponse? = null
    /**
     * Chosen mode: 0 before any choice, 1 after the change button, 2 after the refund button.
     * tvTwo, the approval request type, the reason dialog texts and the submit success message all
     * branch on it.
     */
    private var mType: Int = 0
    /**
     * Filled from the order's addressee fields in setData and forwarded untouched to
     * TrainChangeActivity by ticketChanging.
     */
    private var mailInfo: MailAddressInfo? = null
    private var orderInvoice: OrderInvoice? = null
    /**
     * Its data list is the shared source of truth for passenger selection (isselect) and
     * per-ticket status; check, checkBackTicket, ticketChanging, backTicket and showDetail all
     * read it rather than mOrderDetailBean.
     */
    private var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null
    private var ticketDetailContactsAdapter: TrainDetailContactsAdapter? = null
    /**
     * Key for every order request in this class; an empty string is sent when the intent carries
     * neither extra.
     */
    private var orderId: String = ""
    /**
     * Set when a reason chip is tapped in chooseReason; submitApproval always sends it, and
     * refundTicket adds it only when the approval response asks for approval.
     */
    private var mChangeReason: String = ""
    /**
     * Both arrival fields are set in setData and only used to fill the payment info built for the
     * pay-now button.
     */
    private var mArrivalCity: String = ""
    private var mArrivalDate: String = ""
    //凭证类型
    private var reimbursementVoucherType: String = ""
    /**
     * Copy of the order status made in setData; tvCancle compares it with "13" to pick the
     * cancel-rob-ticket wording.
     */
    private var status: String = ""

    /**
     * The adapters are created before initData because setData pushes the passenger and contact
     * lists into them when the response arrives.
     */
    override fun initView() {
        // Starts empty so setData can copy the addressee fields into it without a null check on
        // the object itself.
        mailInfo= MailAddressInfo()
        initTickets()
        initContacts()

        //订单id，没有时取订单号
        orderId = intent.getStringExtra("order_id") ?: ""
        // Falls back to the order_no extra when order_id is missing or empty; either value is then
        // sent as the order id.
        if (orderId.isEmpty()) {
            orderId = intent.getStringExtra("order_no") ?: ""
        }
        initData()

        // The isyuyue extra only adds a one-time notice dialog on top of the normal load.
        if (intent.getBooleanExtra("isyuyue", false)) {
            subscribeNotify()
        }
        val userConfigResponse = CommonSpUtil.getCommonBaseData()
        // When the cached base data's group_company_id equals "157", the msgText label is replaced
        // with the invoice-info wording.
        if ("157" == userConfigResponse?.group_company_id){
            _binding.msgText.text = "发票信息"
        }
        // Builds the rob-ticket notice on each tap, so it uses the service price of the order
        // loaded at that moment.
        _binding.robKnowDesc.setOnClickListener {

            val headerStr = getString(R.string.rob_ticket_str_1)
            // Trailing ".00" is stripped from the price, so a service_price of "20.00" reads "20"
            // and "20.50" stays as is; a missing price gives an empty string.
            val bodyStr = (mOrderDetailBean?.service_price ?: "")
                .replace(".00", "")+getString(R.string.rob_ticket_str_2) +
                    Global.Common.SERVICE_TEL_PHONE


            // Each all() call bolds or colors matching phrases within the combined header and body
            // text, so only phrases that actually occur in the two string resources end up styled.
            val headerBodyStr = SimpleText
                .from(headerStr+bodyStr)
                .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                .all("声明：").bold().textColor(R.color.color_333333)
                .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票")
                .textColor(R.color.color_e65733)
                .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                .all("对以上服务如有任何疑问，可咨询客服：")
                .textColor(R.color.color_e65733)
                .all(Global.Common.SERVICE_TEL_PHONE)
                .textColor(R.color.color_e65733)
                .all("¥" + (mOrderDetailBean?.service_price ?: "")
                    .replace(".00", ""))
                .textColor(R.color.color_e65733)


            //抢票须知提示框
            val commonBottomDialog = CommonBottomDialogFragment.newInstance("火车票抢票须知",headerBodyStr)
            // The empty tag means repeated taps can stack several copies of the notice.
            commonBottomDialog.show(supportFragmentManager,"")
        }

        initOnclick()
    }


    /**
     * Registers every click listener once during initView; none caches order data, so later
     * reloads are picked up automatically.
     */
    private fun initOnclick() {
        // Stop list needs a loaded order; shouStopStation returns early otherwise.
        _binding.tvStopafter.setOnClickListener {
            shouStopStation()
        }
        // setData writes the rejection label for status "-1" and the failure label for "5" and
        // "11", so this branch keys off the button's own text.
        _binding.tvFailresion.setOnClickListener {
            if (_binding.tvFailresion.text.toString().contains("驳回")) {
                DialogUtils.getInstance().showTurnDownFaiDialog(
                    this, "驳回原因",
                    mOrderDetailBean?.approval_number ?: "", mOrderDetailBean?.reviewer,
                    mOrderDetailBean?.reason_msg, true
                )

            } else {
                // fail_type "1" offers a check: when decodeString on kv for account_12306 yields
                // null or empty, the login screen opens, otherwise the 12306 passenger list opens.
                if (mOrderDetailBean?.fail_type == "1") {
                    CommonDialogFragment.Builder()
                        .header("失败原因")
                        .message(mOrderDetailBean?.reason ?: "")
                        .setPositiveButton(getString(R.string.go_check)) {
                            val account_12306: String? = kv.decodeString("account_12306", "")
                            if (account_12306 == null || account_12306.length == 0) {
                                startActivity(
                                    Intent(
                                        this@TrainOrderDetailActivity,
                                        Login12306Activity::class.java
                                    )
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this@TrainOrderDetailActivity,
                                        Train12306MemberListActivity::class.java
                                    )
                                )
                            }
                        }
                        .setNegativeButton(getString(R.string.i_know)) { }
                        .build()
                        .show(supportFragmentManager, "")
                } else if (mOrderDetailBean?.fail_type == "2") {
                    // fail_type "2" sends the order's secret_code and reason to
                    // RandomCheckActivity.
                    CommonDialogFragment.Builder()
                        .header("失败原因")
                        .message(mOrderDetailBean?.reason ?: "")
                        .setPositiveButton(getString(R.string.go_check)) {
                            startActivity(
                                Intent(this, RandomCheckActivity::class.java)
                                    .putExtra("secret_code", mOrderDetailBean?.secret_code)
                                    .putExtra("cause", mOrderDetailBean?.reason)
                            )
                        }.setNegativeButton(getString(R.string.i_know)) { }
                        .build()
                        .show(supportFragmentManager, "")
                } else {
                    // Any other fail_type, including null, only shows the reason text with a
                    // single dismiss button.
                    CommonDialogFragment.Builder()
                        .header("失败原因")
                        .message(mOrderDetailBean?.reason ?: "")
                        .setPositiveButton(getString(R.string.i_know)) { }
                        .build()
                        .show(supportFragmentManager, "")
                }
            }

        }
        // Opens the change and refund rules page from the base host inside the shared web view
        // screen.
        _binding.tvXuzhi.setOnClickListener {
            startActivity(Intent(this, CommonWebViewActivity::class.java)
                .putExtra("title", "退改签须知")
                .putExtra(
                    "url",
                    Global.Common.BaseHostUrl + "sdk_train/#/tgRule?app=1")
            )
        }
        // showDetail hides bedTip while the fee sheet is open, so closing it restores bedTip for
        // rob-ticket orders only.
        _binding.imgClose.setOnClickListener {
            _binding.rlBottomDetail.visibility = View.GONE
            if (isRotTicket)
                _binding.bedTip.visibility = View.VISIBLE
        }

        // Leaves selection mode: adapter type "0" and the normal bottom bar, without clearing the
        // isselect flags.
        _binding.tvOne.setOnClickListener {
            ticketDetailTicketsAdapter?.setType("0")
            ticketDetailTicketsAdapter?.notifyDataSetChanged()
            _binding.rlBottom.visibility = View.VISIBLE
            _binding.rlBottomButton.visibility = View.GONE
        }

        // Confirms a change or refund for the ticked passengers; the isFastClick guard drops rapid
        // repeat taps.
        _binding.tvTwo.setOnClickListener  {//退签改按钮
            if (!QuickClickUtils.isFastClick()) {
                // The cast assumes the adapter's list is an ArrayList, as it is after setNewData
                // with the server list.
                var list = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
                var passengerIdList = ArrayList<String>()
                for (i in list.indices) {
                    if (list[i].isselect==true) {
                        passengerIdList.add(list[i].passenger_id ?: "")
                    }
                }
                // With nobody ticked the handler stops here, before any time check or request.
                if (passengerIdList.isEmpty()) {
                    ToastUtil.showShort(this, "请选择乘客")
                    return@setOnClickListener
                }

                // Current time is formatted to minutes so it matches the format given to
                // getDistanceSeconds together with the departure time.
                val currentDate = DateUtils.timeStampToDate(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm"
                )
                // The late-time warning applies only to orders whose train_account_no is empty;
                // the dialog text speaks of the agent-purchase mode.
                if (mOrderDetailBean?.train_account_no.isNullOrEmpty()) {
                    val distanceSeconds = DateUtils.getDistanceSeconds(
                        currentDate, mOrderDetailBean?.train?.from_time
                    )
                    // 7200 seconds is two hours. For example, departure at 14:00 and now 12:30
                    // gives 5400, so the warning appears; its OK button still continues along the
                    // same route as the code below, so the warning never blocks the request.
                    if (distanceSeconds < 7200) {
                        val message = if (mType == 1) {
                            "代购模式下预订的火车票，改签时间需为发车前2小时当前已过正常办理时间，我们将努力您进行业务办理但结果须以实际为准。若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE
                        } else {
                            "代购模式下预订的火车票，退票时间需为发车前2小时当前已过正常办理时间，我们将努力您进行业务办理但结果须以实际为准。若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE
                        }

                        CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .simpleTextMessage(SimpleText.from(message))
                            .setTextOnclick {
                                AppUtil.callPhone(
                                    this@TrainOrderDetailActivity, Global.Common.SERVICE_TEL_PHONE
                                )
                            }
                            .setPositiveButton(getString(R.string.i_know)) {
                                // Same routing as after the check: private trips skip approval,
                                // other trips ask changingApproval first.
                                if (mOrderDetailBean?.travel_type == "0") {
                                    if (mType == 1) {
                                        ticketChanging()
                                    } else {
                                        backTicket()
                                    }
                                } else {
                                    changingApproval(passengerIdList)
                                }
                            }
                            .build()
                            .show(supportFragmentManager, "")
                        return@setOnClickListener
                    }
                }


                // travel_type "0" is the private trip shown as the private title in setData; these
                // go straight to change or loss estimate.
                if (mOrderDetailBean?.travel_type == "0") {
                    if (mType == 1) {
                        ticketChanging()
                    } else {
                        backTicket()
                    }
                } else {
                    changingApproval(passengerIdList)
                }
            }
        }
        // The fee and refresh buttons reuse showDetail and initData with no extra state.
        _binding.imgBack.setOnClickListener { finish() }
        _binding.tvMoneyDetail.setOnClickListener { showDetail() }
        _binding.tvResh.setOnClickListener { initData() }
        // mType is set before the date check, so a blocked attempt still leaves the page in change
        // mode.
        _binding.tvGaiqian.setOnClickListener {
            mType = 1
            // Takes the date part before the first space of from_time, and compares only dates, so
            // a train leaving earlier today still passes and only earlier days are refused.
            val orderDate = mOrderDetailBean?.train?.from_time?.split(" ")?.get(0) ?: ""
            if (DateUtils.stringToDate("yyyy-MM-dd", orderDate).compareTo(
                    DateUtils.stringToDate(
                        "yyyy-MM-dd", DateUtils.formatDate("yyyy-MM-dd", Date(System.currentTimeMillis()))
                    )
                ) < 0
            ) {
                ticketChangeNotify()
                return@setOnClickListener
            }
            CommonDialogFragment.Builder()
                .header("退改签提示")
                .message("因12306风控严格，后续退改可能需要您用本人的12306账号登录12306 APP进行退改签操作")
                .setPositiveButton(getString(R.string.i_know)) {
                    // Clears old ticks so the new mode starts empty, then switches the adapter to
                    // selection type "1" and shows the confirm bar labeled for change.
                    var list = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
                    for (i in list.indices) {
                        if (list[i].isselect==true) {
                            list[i].isselect=false
                        }
                    }
                    ticketDetailTicketsAdapter?.setNewData(list)
                    ticketDetailTicketsAdapter?.setType("1")
                    ticketDetailTicketsAdapter?.notifyDataSetChanged()
                    _binding.noOpenInvoice.visibility = View.GONE
                    _binding.tvTwo.text = "立即改签"
                    _binding.rlBottomButton.visibility = View.VISIBLE
                }
                .build()
                .show(supportFragmentManager, "")
        }
        // Compares full timestamps, so a train already departed today is refused; any exception
        // from parsing is printed and the handler goes on to refund mode.
        _binding.tvBackticket.setOnClickListener {//退票
            try {
                val departureTimeDate = mOrderDetailBean?.train?.from_time
                if (DateUtils.stringToDate("yyyy-MM-dd HH:mm:ss", departureTimeDate).compareTo(
                        DateUtils.stringToDate(
                            "yyyy-MM-dd HH:mm:ss",
                            DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(System.currentTimeMillis()))
                        )
                    ) < 0
                ) {
                    CommonDialogFragment.Builder()
                        .header("温馨提示")
                        .message("根据12306规定，已发车次，无法办理退票")
                        .setPositiveButton(getString(R.string.i_know)) { }
                        .build()
                        .show(supportFragmentManager, "dialog")
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // mType becomes 2 only after the departure check passes.
            mType = 2
            CommonDialogFragment.Builder()
                .header("退改签提示")
                .message(
                    "1,因12306风控严格，后续退改可能需要您用本人的12306账号登录12306 APP进行退改签操作\n" +
                            "2,若您已线下领取火车票证，需将票证归还窗口后才能进行退款"
                )
                .setGravity(Gravity.START)
                .setPositiveButton(getString(R.string.i_know)) {
                    // Same reset as the change mode, but with adapter type "2" and the refund
                    // label on tvTwo.
                    var list = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
                    for (i in list.indices) {
                        if (list[i].isselect==true) {
                            list[i].isselect=false
                        }
                    }
                    ticketDetailTicketsAdapter?.setNewData(list)
                    ticketDetailTicketsAdapter?.setType("2")
                    ticketDetailTicketsAdapter?.notifyDataSetChanged()
                    _binding.noOpenInvoice.visibility = View.GONE
                    _binding.tvTwo.text = "立即退票"
                    _binding.rlBottomButton.visibility = View.VISIBLE
                }
                .build()
                .show(supportFragmentManager, "")
        }
        // Three dialogs: rob-ticket orders in status "13" ask about stopping the search, other
        // rob-ticket orders ask a plain confirm, and normal orders warn about the daily limit of
        // three cancellations; every confirm ends in cancelOrder.
        _binding.tvCancle.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                if (isRotTicket) {
                    if ("13" == status) {
                        CommonDialogFragment.Builder()
                            .header("取消抢票提醒")
                            .message("系统正在为您极速抢票，您确定现在要取消抢票吗？")
                            .setPositiveButton("继续抢票") {
                                //继续抢票
                            }
                            .setNegativeButton("取消抢票") {
                                //取消抢票
                                cancelOrder()
                            }
                            .build()
                            .show(supportFragmentManager, "")
                    } else {
                        CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("确认取消订单吗？")
                            .setPositiveButton("确定") {
                                //取消
                                cancelOrder()
                            }
                            .setNegativeButton("取消") {
                                //取消
                            }
                            .build()
                            .show(supportFragmentManager, "")
                    }
                } else {
                    CommonDialogFragment.Builder()
                        .header("温馨提示")
                        .message("根据相关规定一天内只有3次取消订单机会,超过3次之后，当日将不能在继续取消")
                        .setPositiveButton("确定") {
                            //取消
                            cancelOrder()
                        }
                        .setNegativeButton("取消") {
                            //取消
                        }
                        .build()
                        .show(supportFragmentManager, "")
                }
            }
        }
        // Dispatches on the button's current text, which showButtonType wrote; the labels here and
        // there must match character for character or the tap does nothing.
        _binding.tvNext.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                when (_binding.tvNext.text.toString()) {
                    "确认改签" -> {
                        showProDialog()
                        // Confirms a zero-cost change order and redraws on success; other codes
                        // only toast the server message.
                        Retrofit.retrofit!!.changeConfirmOrder(orderId, UserManager.getUserId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseResponseObserver<Any>() {
                                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                                    dismissProDialog()
                                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                                        initData()
                                    } else {
                                        ToastUtil.showLong(resBean?.ret_msg)
                                    }
                                }

                                override fun onFailure(e: Throwable?) {
                                    dismissProDialog()
                                    this@TrainOrderDetailActivity.error(e)
                                }
                            })
                    }
                    "立即支付" -> {
                        // Builds the one-line trip summary for the payment screen and closes this
                        // page after launching it.
                        try {
                            // For a from_time shaped "yyyy-MM-dd HH:mm:ss", substring(0,10) is the
                            // date, substring(5,10) is "MM-dd", and the "E" format gives the short
                            // weekday name.
                            val format = SimpleDateFormat("yyyy-MM-dd")
                            val mDate = mOrderDetailBean?.train?.from_time?.substring(0,10)?.let {
                                format.parse(it)
                            }
                            val dateText = DateUtils.formatDate("E", mDate)
                            _binding.tvStartdata.text = (mOrderDetailBean?.train?.from_time?.substring(5, 10) ?: "") + "  " + dateText
                            // The summary reads "MM-dd(weekday)" followed by departure time, dash,
                            // arrival time, train code and the two station names, taken from the
                            // header views setData already filled.
                            var templateId = (mOrderDetailBean?.train?.from_time?.substring(5, 10) +
                                    "(" + dateText + ")" +
                                    _binding.tvStarttime.text +
                                    "-" + _binding.tvEndtime.text + " " + mOrderDetailBean?.train?.train_code + " " +
                                    _binding.tvStartadress.text + "-" + _binding.tvEndadress.text)
                            var detail = ArrayList<String>()
                            detail.add(templateId)

                            var orderDetail = FlightTrainPayInfo()
                            orderDetail.orderId = orderId
                            orderDetail.orderPrice = mOrderDetailBean?.need_pay_price?.toString()
                            orderDetail.orderTime = mOrderDetailBean?.book_success_time
                            // isPersonal is true only when is_private equals "0".
                            orderDetail.isPersonal = mOrderDetailBean?.is_private == "0"
                            orderDetail.orderDetail = detail
                            orderDetail.arrCity = mArrivalCity
                            orderDetail.arrDate = mArrivalDate
                            orderDetail.applyId = mOrderDetailBean?.apply_id ?: ""
                            val payIntent = Intent(this@TrainOrderDetailActivity, CommonPayActivity::class.java)
                            payIntent.putExtra("order_type","train_pay_type")
                            payIntent.putExtra("order_id",orderId)
                            payIntent.putExtra("order_detail", orderDetail)
                            startActivity(payIntent)
                            finish()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                    "再次送审" -> {
                        showProDialog()
                        // Resubmits approval with an empty reason and reloads on success.
                        Retrofit.retrofit!!.generateApprovalOrder(
                            orderId, mOrderDetailBean?.apply_id ?: "", ""
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseResponseObserver<Any>() {
                                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                                    dismissProDialog()
                                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                                        initData()
                                    } else {
                                        ToastUtil.showLong(resBean?.ret_msg)
                                    }
                                }

                                override fun onFailure(e: Throwable?) {
                                    dismissProDialog()
                                    this@TrainOrderDetailActivity.error(e)
                                }
                            })
                    }
                    "取消抢票" -> {
                        // The phone-number span in this message is tappable through
                        // setTextOnclick; only the negative button cancels the order.
                        CommonDialogFragment.Builder()
                            .header("取消抢票提醒")
                            .simpleTextMessage(
                                SimpleText.from("系统正在为您极速抢票，您确定现在要取消抢票吗？")
                                    .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                            )
                            .setTextOnclick {
                                AppUtil.callPhone(
                                    this@TrainOrderDetailActivity, Global.Common.SERVICE_TEL_PHONE
                                )
                            }

                            .setPositiveButton("继续抢票") {
                                //继续抢票
                            }
                            .setNegativeButton("取消抢票") {
                                //取消抢票
                                cancelOrder()
                            }.setGravity(Gravity.START)
                            .build()
                            .show(supportFragmentManager, "")
                    }
                    "立即送审" -> {
                        // Change orders (order_type "2") first open the reason picker with no
                        // passenger list, which chooseReason treats as a change approval; other
                        // orders submit with the current mChangeReason.
                        if (mOrderDetailBean?.order_type == "2") {
                            chooseReason(null)
                        } else {
                            submitApproval()
                        }
                    }
                    "查看明细" -> {
                        showDetail()
                    }
                }
            }
        }
    }

    /**
     * Shows progress, fetches the order and renders it. A success with null data leaves the
     * previous order and views untouched. The progress dialog is dismissed only after setData
     * finishes.
     */
    internal  fun initData() {
        showProDialog()
        Retrofit.retrofit!!.queryOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // The untyped data is cast to the order response; a null body is ignored.
                        val trainOrderDetailBean =
                            resBean.data as TrainOrderDetailResponse?
                        if (trainOrderDetailBean != null) {
                            mOrderDetailBean = trainOrderDetailBean
                            setData() //设置订单详情
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    this@TrainOrderDetailActivity.error(e)
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }
            })
    }

    // 用订单详情数据填充页面
    private fun setData() {
        // Renders every section from mOrderDetailBean. The status switch sets the buttons before
        // checkBtnStatus adjusts the change and refund row, and the route_source block runs last
        // so its hiding overrides anything shown earlier.
        if ("0" == mOrderDetailBean?.travel_type) {
            _binding.orderTitle.text = "订单详情-因私"
        } else {
            _binding.orderTitle.text = "订单详情-因公"
        }
        _binding.tvOrderId.text = "订单编号:" + mOrderDetailBean?.order_id
        val activity = this
        // Tapping the order number copies order_id to the clipboard.
        _binding.tvOrderId.setOnClickListener {
            val clip: ClipData =
                ClipData.newPlainText("Label", mOrderDetailBean?.order_id)
            //将ClipData内容放到系统剪贴板里。
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                clip
            )
            ToastUtil.showLong("订单号已复制到剪切板")
        }

        // The approval entry appears only with a non-empty approval list; one entry opens its
        // detail directly, several open a chooser popup anchored at the back button.
        if (null != mOrderDetailBean?.approval_info_list && (mOrderDetailBean?.approval_info_list?.size ?: 0) > 0) {
            _binding.examineNumTv.visibility = View.VISIBLE
            _binding.examineNumTv.setOnClickListener {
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
        _binding.tvPeople.text =
            "预订人:" + mOrderDetailBean?.member_name + "-" + mOrderDetailBean?.sub_department_name
        _binding.tvData.text = "预订时间:" + mOrderDetailBean?.order_time
        _binding.tvStartadress.text = mOrderDetailBean?.train?.from_station_name
        _binding.tvEndadress.text = mOrderDetailBean?.train?.arrive_station_name
        mArrivalCity = mOrderDetailBean?.train?.arrive_city_name ?: ""
        // Departure and arrival times are assumed to be "yyyy-MM-dd HH:mm:ss"; a ParseException on
        // the date part is printed and leaves the date label as it was.
        val startTimo = mOrderDetailBean?.train?.from_time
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
        // Cutting from index 11 up to length minus 3 leaves "HH:mm"; for "yyyy-MM-dd 08:30:00"
        // this gives "08:30".
        _binding.tvStarttime.text = startTimo?.substring(11, startTimo.length - 3)
        val endTimo = mOrderDetailBean?.train?.arrive_time
        // Same cut as the departure time, leaving "HH:mm".
        _binding.tvEndtime.text = endTimo?.substring(11, endTimo.length - 3)
        // The full arrival timestamp is kept for the payment info, not just the formatted label.
        mArrivalDate = mOrderDetailBean?.train?.arrive_time ?: ""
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
        // train_time is in minutes: 135 shows "2时15分", 45 shows "45分", and a missing or
        // non-numeric value counts as 0 and shows "0分".
        val time = mOrderDetailBean?.train?.train_time?.toIntOrNull()?:0
        if (time / 60 > 0) {
            _binding.tvAlltime.text = "${time / 60}时${time % 60}分"
        } else {
            _binding.tvAlltime.text = "${time}分"
        }
        _binding.tvTrainnum.text = "车次:" + (mOrderDetailBean?.train?.train_code?:"")
        _binding.tvSeatgrade.text = mOrderDetailBean?.train?.seat_type_name
        // Pickup number, gate, ID-card badge, trip reason and over-limit notice each show only
        // when their field is present, so stale values from an earlier load get hidden.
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
        // New server lists replace the adapter data, so any earlier ticks are dropped on every
        // reload.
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

        // The actual-paid row shows only for pay_status "3", and never when opened from a trip.
        if (mOrderDetailBean?.pay_status == "3") {
            _binding.rlShiji.visibility = View.VISIBLE
            if (intent.hasExtra("route_source")) {
                _binding.rlShiji.visibility = View.GONE
            }
        } else {
            _binding.rlShiji.visibility = View.GONE
        }
        // Each status picks a showButtonType and a status image; a status outside the listed
        // values changes neither, so the views keep whatever they showed before.
        status = mOrderDetailBean?.status?:""
        when (status) {
            "0" -> {
                // Status "0" uses type 3 but then hides tvNext, leaving only the cancel button
                // visible.
                showButtonType(3)
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_shenpizhong)
                _binding.tvNext.visibility = View.GONE
                _binding.tvFailresion.visibility = View.GONE
            }
            "00" -> {
                // Status "00" uses the submit-for-approval layout; checkBtnStatus later reads "00"
                // as 0, outside the change and refund range.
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
                // Awaiting payment: a change order whose need_pay_price equals exactly 0.0 gets
                // the confirm-change button, and any other amount gets pay-now.
                _binding.imgStatus.visibility = View.VISIBLE
                _binding.imgStatus.setImageResource(R.mipmap.img_status_daizhifu)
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
                // Status "13" turns the fee button back on after showButtonType(1) hid it, so this
                // call order matters.
                _binding.imgStatus.visibility = View.VISIBLE
                showButtonType(1)
                _binding.tvFailresion.visibility = View.GONE
                if (status == "13") {
                    _binding.imgStatus.setImageResource(R.mipmap.img_status_qiangpiaozhong)
                    _binding.tvMoneyDetail.visibility = View.VISIBLE
                } else if (status == "14") {
                    _binding.imgStatus.setImageResource(R.mipmap.img_status_quxiaozhong)
                } else {
                    _binding.imgStatus.setImageResource(R.mipmap.img_status_chupiaozhong)
                }
            }
            "5" -> {
                _binding.imgStatus.visibility = View.VISIBLE
                // Status "5" exposes the failure-reason button that initOnclick routes by
                // fail_type.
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
                // Status "12" uses the type 1 buttons and hides the status image entirely.
                _binding.imgStatus.visibility = View.GONE
                _binding.tvFailresion.visibility = View.GONE
            }
        }

        /*--------- 按钮显示隐藏检查 ---------*/
        _binding.tvGaiqian.isEnabled = mOrderDetailBean?.order_type != "2"
        // The project row appears only when project_name has text.
        val str1 = mOrderDetailBean?.project_name
        if (str1.isNullOrEmpty()) {
            _binding.projectLayout.visibility = View.GONE
        } else {
            _binding.projectLayout.visibility = View.VISIBLE
            _binding.tvProname.text = mOrderDetailBean?.project_name
        }

        val priceY = mOrderDetailBean?.actual_pay_price?:""
        _binding.tvPaynow.text = "¥$priceY"
        _binding.tvMoneyPrice.text = mOrderDetailBean?.order_total_price?:""

        //父订单的ID
        if (mOrderDetailBean?.order_type == "2") {
            val parentOrderId = mOrderDetailBean?.parent_order_id?:""
            ticketDetailTicketsAdapter?.setParentOrderId(parentOrderId)
        } else {
            ticketDetailTicketsAdapter?.setParentOrderId("")
        }
        ticketDetailTicketsAdapter?.notifyDataSetChanged()
        // Runs after the line that enables tvGaiqian from order_type, so for statuses 6 to 11 the
        // per-ticket rules in checkBtnStatus decide.
        checkBtnStatus()

        // Only orders awaiting payment check the near-departure payment deadline; any exception
        // from its string splitting is printed instead of breaking the render.
        if ("2" == status) {
            // 显示关闭弹框
            try {
                showCloseDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only status "0" hides the invoice line; any other value, including a missing
        // order_invoice, shows it, and only "1", "2" and "3" rewrite its text.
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
                    // With exactly one invoice, the status line and list link give way to a
                    // single-invoice card with a direct viewer; with zero or several, the list
                    // fragment is used.
                    if (mOrderDetailBean?.order_invoice?.invoice_info_list?.size == 1) {
                        //去除多张和查看全部
                        _binding.noOpenInvoice.visibility = View.GONE
                        _binding.lookInvoice.visibility = View.GONE

                        _binding.invoiceSingleLayout.visibility = View.VISIBLE
                        val invoiceStatus = mOrderDetailBean?.order_invoice?.invoice_info_list?.get(0)?.invoice_status
                        // The label after the prefix reads issued only when that invoice's
                        // invoice_status is "3", and is empty otherwise.
                        _binding.invoiceStatus.text = "发票状态：" + if (invoiceStatus == "3") "已开票" else ""
                        _binding.invoiceApplyTime.text = "开票日期：" + mOrderDetailBean?.order_invoice?.invoice_info_list?.get(0)?.invoice_date
                        // The viewer gets the first invoice's files, and its callback copies a
                        // download link to the clipboard.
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

        // A new adapter is built on every load from send_email_list, or from an empty list when
        // absent.
        _binding.sendMailRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.sendMailRecycleView.adapter =
            OrderSendEmailAdapter(mOrderDetailBean?.order_invoice?.send_email_list?:ArrayList())

        // Falls back to the unified-mail label when reimbursement_voucher is null.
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
                // Voucher type "6" shows the electronic invoice block and also hides the email
                // list with its divider and caption, while "4" only shows the block.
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
        // Kept for the change flow so TrainChangeActivity receives the same mailing choice.
        mailInfo?.addressee_phone = mOrderDetailBean?.addressee_phone
        mailInfo?.detailed_address = mOrderDetailBean?.detailed_address
        mailInfo?.reimbursement_voucher = mOrderDetailBean?.reimbursement_voucher

        // Both are read later by ticketChanging when it launches the change screen.
        reimbursementVoucherType = mOrderDetailBean?.reimbursement_voucher_type?:""
        orderInvoice = mOrderDetailBean?.order_invoice
        // 显示抢票确认相关信息
        if ("1" == mOrderDetailBean?.robticket) {
            // The rob-ticket notice link and the confirmed backup details show only when robticket
            // is "1".
            _binding.robKnowDesc.visibility = View.VISIBLE
            _binding.confirmRobTicketLayout.visibility = View.VISIBLE
        } else {
            _binding.robKnowDesc.visibility = View.GONE
            _binding.confirmRobTicketLayout.visibility = View.GONE
        }

        //抢票状态 1开启
        isRotTicket = "1" == mOrderDetailBean?.robticket
        // Fills the backup dates, train codes, seats and interval from the order; bedTip shows
        // unless opened from a trip.
        if (isRotTicket) {
            //确定使用的备选车次信息
            _binding.confirmSelectRobBackupDate.text = mOrderDetailBean?.rob_ticket_dates
            _binding.confirmSelectRobBackupNumber.text = mOrderDetailBean?.rob_ticket_train_codes
            _binding.confirmSelectRobBackupSeat.text = mOrderDetailBean?.rob_ticket_seat_names
            _binding.confirmStopTimeForRob.text = mOrderDetailBean?.rob_ticket_interval_minute
            _binding.bedTip.visibility = View.VISIBLE
            if (intent.hasExtra("route_source")) {
                _binding.bedTip.visibility = View.GONE
            }
        } else {
            _binding.bedTip.visibility = View.GONE
        }

        //从行程跳转进来 一些东西不显示
        if (intent.hasExtra("route_source")) {
            // Trip mode retitles the page and hides the change and refund row, payment, bottom bar
            // and invoice and address blocks, overriding everything set above.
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

    //状态的按钮
    private fun checkBtnStatus() {
        // The range 6..11 is inclusive: status "7" shows the row, "12" hides it, and "00" parses
        // to 0 and hides it.
        val orderStatusList = 6..11
        if (mOrderDetailBean?.status?.toInt() in orderStatusList) {
            _binding.llBackticket.visibility = View.VISIBLE
            if (intent.hasExtra("route_source")) {
                _binding.llBackticket.visibility = View.GONE
            }
            // Change is enabled only for order_type "1" with at least one ticket in status "6";
            // every other order type is greyed out.
            if ("1"  == mOrderDetailBean?.order_type) {
                if (check()) {
                    _binding.tvGaiqian.setTextColor(ContextCompat.getColor(this, R.color.color_fe8f00))
                    _binding.tvGaiqian.setEnabled(true)
                } else {
                    _binding.tvGaiqian.setEnabled(false)
                    _binding.tvGaiqian.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                }
            } else {
                _binding.tvGaiqian.setEnabled(false)
                _binding.tvGaiqian.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }

            //是否能退票
            if (checkBackTicket()) {
                _binding.tvBackticket.setTextColor(ContextCompat.getColor(this,R.color.color_208cff))
                _binding.tvBackticket.setEnabled(true)
            } else {
                _binding.tvBackticket.setEnabled(false)
                _binding.tvBackticket.setTextColor(ContextCompat.getColor(this,R.color.color_999999))
            }

        } else {
            _binding.llBackticket.setVisibility(View.GONE)
        }
    }

    //能否改签
    private fun check(): Boolean {
        // True when any passenger's ticket status is "6"; an empty or missing list gives false.
        var gaiqianstatu = false
        ticketDetailTicketsAdapter?.data?.forEach {
            if ("6" == it.status) {
                gaiqianstatu = true
            }
        }
        return gaiqianstatu
    }

    //能否退票
    private fun checkBackTicket(): Boolean {
        // Change orders (order_type "2") also accept status "10" tickets for refund; other orders
        // need status "6".
        var tuipiaostatu = false
        if ("2" == mOrderDetailBean?.order_type) {
            ticketDetailTicketsAdapter?.data?.forEach {
                if("6" == it.status || "10" == it.status){
                    tuipiaostatu = true
                }
            }
        } else {
            ticketDetailTicketsAdapter?.data?.forEach {
                if("6" == it.status){
                    tuipiaostatu = true
                }
            }
        }

        return tuipiaostatu

    }

    //乘车人
    private fun initContacts() {

        // Starts empty; setData fills it from contacts_list after each load.
        _binding.rvContacts.layoutManager = MyLinearLayoutManager(this)
        ticketDetailContactsAdapter = TrainDetailContactsAdapter(arrayListOf())
        _binding.rvContacts.adapter = ticketDetailContactsAdapter
        _binding.rvContacts.isNestedScrollingEnabled = false
    }

    //车票
    private fun initTickets() {
        // Starts with an empty list; setData replaces it with passenger_list.
        _binding.rvTicketlist.layoutManager = MyLinearLayoutManager(this)
        ticketDetailTicketsAdapter =
            TrainDetailTicketsAdapter(arrayListOf(),false)
        _binding.rvTicketlist.adapter = ticketDetailTicketsAdapter
        _binding.rvTicketlist.isNestedScrollingEnabled = false
    }

    //改签提醒
    private fun ticketChangeNotify() {
        // Informational only; the button closes the dialog and nothing else runs.
        CommonDialogFragment.Builder()
            .header("改签提醒")
            .message("根据12306规定，已发车次只能当天办理改签，超过当天，无法改签")
            .setPositiveButton(
                getString(R.string.i_know)
            )
            {

            }
            .build()
            .show(supportFragmentManager, "dialog")
    }

    //预约提醒
    private fun subscribeNotify() {
        // Shown once from initView when the isyuyue extra is true.
        CommonDialogFragment.Builder()
            .header("预约提醒")
            .message("您的预约订单已提交，我们会在第一时间为您占座,请您关注短信提醒。")
            .setPositiveButton(
                getString(R.string.i_know)
            )
            {

            }
            .build()
            .show(supportFragmentManager, "dialog")
    }


    //改签
    private fun ticketChanging() {

        // Collects the ticked passengers; an empty selection stops with a toast before any
        // navigation.
        val changePassengerList = arrayListOf<PassengerListBean>()
        ticketDetailTicketsAdapter?.data?.forEach {  if(it.isselect == true){changePassengerList.add(it)}}

        if(changePassengerList.isEmpty()){
            ToastUtil.showShort(this,"请选择需要改签的人")
            return
        }
        // Leaves selection mode before handing the trip and selected passengers to
        // TrainChangeActivity, then closes this page.
        _binding.rlBottom.visibility = View.VISIBLE
        _binding.rlBottomButton.visibility = View.GONE
        // The travel flag passed is 0 when travel_type is "1" and 1 otherwise; the supplier flag
        // is true only when supplier_name equals the quoted name.
        TrainChangeActivity.launch(
            this,
            orderId,
            _binding.tvStartadress.text.toString(),
            mOrderDetailBean?.train?.from_time?.substring(0,10),
            mOrderDetailBean?.train?.train_code,
            mOrderDetailBean?.train?.seat_type_name,
            _binding.tvEndadress.text.toString(),
            mOrderDetailBean?.apply_detail_id,
            if("1" == mOrderDetailBean?.travel_type){0}else{1},
            changePassengerList,
            mailInfo,
            "空铁"== mOrderDetailBean?.supplier_name,
            orderInvoice,
            reimbursementVoucherType
        )
        finish()
    }

    private fun shouStopStation() {
        // Without a loaded order there is nothing to query, so the method returns before showing
        // progress.
        mOrderDetailBean ?: return

        showProDialog()
        // Queries stops by train code, departure date, both station names and train_no, each
        // falling back to an empty string.
        Retrofit.getRetrofit()!!.trainStopStation(
            mOrderDetailBean?.train?.train_code?:"",
            mOrderDetailBean?.train?.from_time?.substring(0, 10)?:"",
            mOrderDetailBean?.train?.from_station_name?:"",
            mOrderDetailBean?.train?.arrive_station_name?:"",
            mOrderDetailBean?.train?.train_no?:""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {

                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val queryStopStationResponse = resBean?.data as QueryStopStationResponse?
                        val stationList = queryStopStationResponse?.station_list

                        if (stationList != null) {

                            // Each station whose name equals the header's departure or arrival
                            // text sets that index, so the last match wins, and a name with no
                            // match keeps index 0.
                            var startIndex = 0
                            var endIndex = 0
                            stationList.forEachIndexed { index, queryStopStation ->
                                if(queryStopStation.station_name == _binding.tvStartadress.text.toString()){ startIndex = index }

                                if(queryStopStation.station_name == _binding.tvEndadress.text.toString()){ endIndex = index }
                            }

                            // The adapter receives the full stop list plus both indexes, and the
                            // dialog gets endIndex as well.
                            DialogStopoverStationAdapter(
                                stationList,
                                startIndex,
                                endIndex
                            ).run {
                                notifyDataSetChanged()
                                DialogUtils.getInstance().showStopOverStationDialog(
                                    this@TrainOrderDetailActivity, this, true, endIndex
                                )
                            }

                        }

                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }
            })
    }

    /*
        退票
     */
    private fun backTicket() {
        // Collects ids and names of ticked passengers; names are joined with a trailing comma,
        // such as "A,B,".
        val passengerIdList = ArrayList<String>()
        var peopleStr = StringBuilder()
        ticketDetailTicketsAdapter?.data?.forEach {
            if (it.isselect == true) {
                val passengerId = it.passenger_id ?: ""
                passengerIdList.add(passengerId)
                peopleStr.append(it.name).append(",")
            }
        }
        if (passengerIdList.isEmpty()) {
            ToastUtil.showShort(this, "请选择需要退票的人")
            return
        }
        // Refunds always pass through the loss estimate, which decides between the reason picker
        // and a direct refund.
        lossPrice(passengerIdList, peopleStr.toString())
    }

    /**
     * Sends the refund for the given passenger ids. Approval fields are added only when the last
     * changingApproval response had apply == true; otherwise a plain refund is requested.
     */
    private fun refundTicket(passengerIdList: ArrayList<String>) {
        val params: java.util.HashMap<String, Any?> = HashMap()
        params["order_id"] = orderId
        params["member_id"] = UserManager.getUserId()
        params["passenger_id_list"] = passengerIdList

        // approvalResponse comes from changingApproval, so private trips that skip that call send
        // the plain request.
        if (approvalResponse != null && approvalResponse?.apply != null && approvalResponse?.apply == true) {
            params["apply_user_id"] = approvalResponse?.apply_user_id
            params["approval_apply_type"] = approvalResponse?.apply_type
            params["predefined_rule_id"] = approvalResponse?.predefined_rule_id
            params["apply_reason"] = mChangeReason
        }

        showProDialog()
        Retrofit.getRetrofit()!!.refundTicket(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // With approval pending, the user sees a submitted dialog; otherwise a
                        // refund-success toast.
                        if (approvalResponse != null && approvalResponse?.apply != null && approvalResponse?.apply == true)
                            CommonDialogFragment.Builder()
                                .header("送审成功")
                                .message(
                                    """审批通过后为您办理退票
审批结果会短信通知您请注意查收"""
                                )
                                .setPositiveButton(getString(R.string.i_know)) {}
                                .build().show(supportFragmentManager, "dialog")
                        else
                            ToastUtil.showShort("退票成功")
                        // Leaves selection mode and reloads so ticket statuses and buttons reflect
                        // the refund.
                        _binding.rlBottom.visibility = View.VISIBLE
                        _binding.rlBottomButton.visibility = View.GONE
                        ticketDetailTicketsAdapter?.setType("0")
                        ticketDetailTicketsAdapter?.notifyDataSetChanged()
                        initData()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    dismissProDialog()
                }
            })
    }

    /**
     * 计算退票损失，确认后送审或直接退票
     */
    private fun lossPrice(passengerIdList: ArrayList<String>, peopleStr: String) {
        // Ids are sent as integers; a non-numeric id becomes 0.
        val list = ArrayList<Int>()
        for (i in 0 until passengerIdList.size) {
            list.add(passengerIdList[i].toIntOrNull() ?: 0)
        }
        showProDialog()
        Retrofit.getRetrofit()!!.calRefundLoss(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<TrainBackPriceResponse>() {
                override fun onSuccess(resBean: BaseResponse<TrainBackPriceResponse>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // Shows the names with the estimated refund and loss; only the
                            // dialog's confirm callback continues.
                            DialogUtils.getInstance().showBackTicketDialog(
                                this@TrainOrderDetailActivity,
                                true,
                                peopleStr,
                                resBean.data?.estimate_refund.toString(),
                                resBean.data?.estimate_loss.toString()
                            ) {
                                // The same apply flag as refundTicket decides whether a reason is
                                // required first; chooseReason receives the list, which marks it
                                // as a refund.
                                if (approvalResponse != null && approvalResponse?.apply != null && approvalResponse?.apply == true) {
                                    chooseReason(passengerIdList)
                                } else {
                                    refundTicket(passengerIdList)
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
                    dismissProDialog()
                }
            })
    }

    /**
     *
     * 取消订单
     */
    fun cancelOrder() {
        // Success posts order_cancel_succeed and reloads. ret_code 1230601, 1230607 and 1230608
        // open a check screen or one of two web verification pages with request code 100, and
        // onActivityResult reloads on RESULT_OK. Other codes only toast.
        showProDialog("正在取消")
        Retrofit.getRetrofit()!!.bookCancelOrder(
            orderId,
            UserManager.getUserId()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        EventBus.getDefault().post("order_cancel_succeed")
                        initData()
                    } else if ("1230601" == resBean?.ret_code) {

                        startActivityForResult(
                            Intent(this@TrainOrderDetailActivity, RandomCheckActivity::class.java)
                                .putExtra("secret_code", "")
                                .putExtra("cause", resBean?.ret_msg), 100
                        )
                    } else if ("1230607" == resBean?.ret_code) {

                        startActivityForResult(
                            Intent(this@TrainOrderDetailActivity, CommonWebViewActivity::class.java)
                                .putExtra(
                                    "url",
                                    Global.Common.BaseHostUrl + "sdk_train/#/Verification12306?member_id=" + UserManager.getUserId() + "&login=1"
                                )
                                .putExtra("title", "登录12306账号")
                                .putExtra("androidToJsName", "nativeObject"), 100
                        )

                    } else if ("1230608" == resBean?.ret_code) {

                        // ret_msg is URI-encoded before it goes into the query string of the
                        // verification page.
                        startActivityForResult(
                            Intent(this@TrainOrderDetailActivity, CommonWebViewActivity::class.java)
                                .putExtra(
                                    "url",
                                    Global.Common.BaseHostUrl + "sdk_train/#/VerificationMeesage?member_id=" + UserManager.getUserId() + "&login=1&secret_code=&secret_msg=" + Uri.encode(resBean?.ret_msg)
                                )
                                .putExtra("title", "账号信息核验")
                                .putExtra("androidToJsName", "nativeObject"), 100
                        )

                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                    dismissProDialog()
                }
            })
    }


    /**
     * 0：立即支付
     * 1：取消抢票 / 查看明细
     * 2：立即送审
     * 3：查看明细
     * 4：确认改签
     */
    private fun showButtonType(type: Int) {
        // Type 4 is the only branch that changes tvCancle's text; the other types set only
        // visibility.
        when (type) {
            0 -> {
                //立即支付
                _binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ef9133))
                _binding.tvNext.text = "立即支付"
                _binding.tvNext.visibility = View.VISIBLE
                _binding.tvCancle.visibility = View.VISIBLE
                _binding.tvMoneyDetail.visibility = View.VISIBLE
            }
            1 -> {
                //取消抢票或查看明细
                _binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.color_208cff))
                // Type 1 labels tvNext by status: "13" gets the cancel-rob-ticket action, every
                // other status the view-details action.
                if ("13" == mOrderDetailBean?.status) {
                    _binding.tvNext.text = "取消抢票"
                } else {
                    _binding.tvNext.text = "查看明细"
                }
                _binding.tvNext.visibility = View.VISIBLE
                _binding.tvCancle.visibility = View.GONE
                _binding.tvMoneyDetail.visibility = View.GONE
            }
            2 -> {
                //立即送审
                _binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ef9133))
                _binding.tvNext.text = "立即送审"
                _binding.tvNext.visibility = View.VISIBLE
                _binding.tvCancle.visibility = View.VISIBLE
                _binding.tvMoneyDetail.visibility = View.VISIBLE
            }
            3 -> {
                //查看明细
                _binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ef9133))
                _binding.tvNext.text = "查看明细"
                _binding.tvNext.visibility = View.VISIBLE
                _binding.tvCancle.visibility = View.VISIBLE
                _binding.tvMoneyDetail.visibility = View.GONE
            }
            4 -> {
                //确认改签

                _binding.tvCancle.text = "取消改签"
                _binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ef9133))
                _binding.tvNext.text = "确认改签"
                _binding.tvNext.visibility = View.VISIBLE
                _binding.tvCancle.visibility = View.VISIBLE
                _binding.tvMoneyDetail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the fee sheet and rebuilds every row from the current adapter data and order each time
     * it is called.
     */
    private fun showDetail(){
        _binding.rlBottomDetail.visibility = View.VISIBLE

        if (isRotTicket){
            _binding.bedTip.visibility = View.GONE
        }


        // Tapping the shaded area closes the sheet and restores bedTip for rob-ticket orders, like
        // imgClose.
        _binding.viewTop.setOnClickListener(View.OnClickListener {
            _binding.rlBottomDetail.visibility = View.GONE
            if (isRotTicket){
                _binding.bedTip.visibility = View.VISIBLE
            }
        })

        val commonPassengerInfoList: ArrayList<CommonPassengerBookInfo> = java.util.ArrayList()

        var adultprice  = ""
        var childprice = ""
        // Any passenger_type other than "ADT" counts as a child. Each loop overwrites the price,
        // so the last passenger of each kind wins: ADT 100, child 50, ADT 120 gives adult "120"
        // and child "50".
        ticketDetailTicketsAdapter?.data?.forEach {
            val bookPsgInfo = CommonPassengerBookInfo().apply {
                val certInfoList: ArrayList<CommonPassengerCertificatesInfo> = java.util.ArrayList()
                val m = CommonPassengerCertificatesInfo().apply {
                    _certification_type = it.id_type
                }
                certInfoList.add(m)
                common_passenger_certificates = certInfoList
                member_name = it.name
                member_english_name = it.name
                _isChild = "ADT"!=it.passenger_type
            }

            if ("ADT"!=it.passenger_type){
                childprice = it.ticket_price?: ""
            }else{
                adultprice = it.ticket_price?: ""
            }


            commonPassengerInfoList.add(bookPsgInfo)
        }


        val trainDetailPeopleAdapter = TrainDetailPeopleAdapter(commonPassengerInfoList, adultprice,childprice)
        _binding.rvPeople.layoutManager = LinearLayoutManager(this)
        _binding.rvPeople.adapter = trainDetailPeopleAdapter

        _binding.detalieTicketpricke.text = mOrderDetailBean?.ticket_total_price
        // Shows the count of all passengers, refunded ones included.
        _binding.detalieTicketpeople.text = "x"+ ticketDetailTicketsAdapter?.data?.size+"人"

        // Change orders show service fee "0". change_fee "15.5" shows the row with "15.5"; empty
        // or "0" hides it; non-numeric text hides it and shows "0.0".
        if ( mOrderDetailBean?.order_type== "2"){//改签
            _binding.detalieServerpricke.text = "0"

            var doubleValue = 0.0
            val orderTypeChangeFee = mOrderDetailBean?.change_fee?.toDoubleOrNull() ?:doubleValue
            var iswriteChange = false
            val changeFee = mOrderDetailBean?.change_fee
            if (!TextUtils.isEmpty(changeFee) && (changeFee!!.toFloatOrNull() ?: 0f) > 0) {
                iswriteChange = true
            }

            if (iswriteChange) {
                _binding.rlGaiqian.visibility = View.VISIBLE
            } else {
                _binding.rlGaiqian.visibility = View.GONE
            }

            _binding.detalieGaiqianpricke.text = orderTypeChangeFee.toString()
        }else{
            _binding.rlGaiqian.visibility = View.GONE
            // For other orders ".00" becomes ".0", so "20.00" shows "20.0".
            _binding.detalieServerpricke.text =  mOrderDetailBean?.service_price?.replace(".00", ".0")
        }




        val changeDifferenceRefundPrice = mOrderDetailBean?.change_difference_refund_price

        // The change-difference row shows only for a positive numeric value; empty, zero, negative
        // or non-numeric hides it.
        if (changeDifferenceRefundPrice.isNullOrEmpty()){
            _binding.ticketChangingLayout.visibility = View.GONE
        }else if ((changeDifferenceRefundPrice.toFloatOrNull() ?: 0f) > 0){
            _binding.ticketChangingLayout.visibility = View.VISIBLE
            _binding.ticketChanging.text = mOrderDetailBean?.change_difference_refund_price
        }else{
            _binding.ticketChangingLayout.visibility = View.GONE
        }





        //是否有退票
        val refundFee = mOrderDetailBean?.refund_fee
        //退票乘机人的数量
        var refundNum = 0;

        // Counts tickets in status "8"; the two refund rows below need at least one.
        ticketDetailTicketsAdapter?.data?.forEach {
            if ("8"== it.status){
                refundNum += 1
            }
        }

        if (refundNum > 0){
            var doubleValue = 0.0

            // refund_fee "5" shows the row with "5.0"; "0", missing or non-numeric hides it.
            val tuiPiao = refundFee?.toDoubleOrNull() ?: doubleValue
            if (tuiPiao > 0) {
                _binding.rlTuipiao.visibility = View.VISIBLE
            } else {
                _binding.rlTuipiao.visibility = View.GONE
            }
            _binding.detalieTuipricke.text = tuiPiao.toString()
        }else{
            _binding.rlTuipiao.visibility =View.GONE
        }



        val refundFeePrice = mOrderDetailBean?.refund_fee_price

        // The refund-price row needs a non-null refund_fee_price and at least one status "8"
        // ticket; its people label is cleared.
        if(refundFeePrice !=null && refundNum > 0){
            _binding.rlTuihuan.visibility =View.VISIBLE
            _binding.detalieTuihuanpricke.text = refundFeePrice
            _binding.detalieTuihuanpeople.text = ""
        }else{
            _binding.rlTuihuan.visibility = View.GONE
        }





        // Paid means pay_status "3"; the insurance adapter receives 1 for paid and 0 otherwise.
        val haspay  =(mOrderDetailBean?.pay_status=="3")
        // Insurance rows use the first passenger's list alongside the passenger count.
        val insurance_list = ticketDetailTicketsAdapter?.data?.get(0)?.insurance_list ?:ArrayList<InsuranceBean>()

        // The row callback builds one entry per passenger with that passenger's policies, or an
        // empty list when none, and opens the insurance fragment.
        val trainInsuranceAdapter  = TrainInsuranceAdapter(insurance_list,ticketDetailTicketsAdapter?.data?.size?:0,if (haspay)1 else 0,mOrderDetailBean?.insurance_price,mOrderDetailBean?.display_pdf){
            //展示保险单弹窗

             mOrderDetailBean?.passenger_list?.let {
                 if (it.isNotEmpty() && it.size>0){
                    var passengerInsuranceBeans = ArrayList<PassengerInsuranceBean>()

                     it.forEach { passengerbean->
                       var passengerInsuranceBean =  PassengerInsuranceBean()
                       passengerInsuranceBean.passenger_name = passengerbean.name
                         if (passengerbean.insurance_list?.size?:0>0){
                             passengerInsuranceBean.insurance_info_list =  passengerbean.insurance_list
                         }else{
                             passengerInsuranceBean.insurance_info_list = ArrayList<InsuranceBean>()
                         }

                        passengerInsuranceBeans.add(passengerInsuranceBean)
                     }

                     ShowOrderInsuranceFragment.newInstance(passengerInsuranceBeans,"train").show(supportFragmentManager,"")
                 }
            }


        }



        mOrderDetailBean?.passenger_list?.let {
            it.forEachIndexed { index, orderDetailsResponse ->
                val insuranceList  = orderDetailsResponse.insurance_list
                if (insuranceList != null){
                    insuranceList.forEachIndexed { inIndex, insuranceBean ->
                        run {
                            if (insuranceBean.insurance_url?.isNotEmpty() == true&& insuranceBean.insurance_url!!.length>0){
                                DetailInsuranceInfo().apply {
                                    people = it[index].name
                                    url = insuranceList[inIndex].insurance_url
                                    isonclik = true

                                }
                            }

                        }
                    }
                }

            }
        }


        // The insurance list is attached on every opening of the sheet.
        _binding.rvBaoxian.layoutManager = LinearLayoutManager(this)
        _binding.rvBaoxian.adapter = trainInsuranceAdapter
    }

    /**
     * 支付0-5分钟关单弹窗
     */
    private fun showCloseDialog() {
        // Runs only when booking and departure fall on the same date and the departure hour is one
        // or two hours after the current hour; minutes are ignored, so departure at 15:59 with now
        // at 13:00 counts as two.
        val bookTime = mOrderDetailBean?.book_success_time.orEmpty()
        if (bookTime.isEmpty()) return

        val departTime = mOrderDetailBean?.train?.from_time.orEmpty()
        if (departTime.isEmpty()) return

        val bookDate = bookTime.split(" ")[0]
        val departDate = departTime.split(" ")[0]
        if (bookDate != departDate) return

        val currentHour = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }.get(Calendar.HOUR_OF_DAY)

        val departHour = departTime.split(" ")[1].split(":")[0].toIntOrNull() ?: 0
        val hourDiff = departHour - currentHour
        if (hourDiff in 1 until 3) {
            val now = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            // When calcOrderTimeDown on the booking time, now and 300 returns 0, the deadline has
            // passed, so the blocking cancel dialog replaces the countdown.
            if (DateUtils.calcOrderTimeDown(bookTime, now, 300) == 0L) {
                cancelOrderDialog()
                return
            }

            // The same call supplies the countdown start; when it ends, order_cancel_succeed is
            // posted, close is set and the page finishes.
            _binding.timeTv.startTime(DateUtils.calcOrderTimeDown(bookTime, now, 300))

            _binding.timeTv.setTimeViewListener(object : TimeRunTextView.OnTimeViewListener {
                override fun onTimeEnd() {
                    EventBus.getDefault().post("order_cancel_succeed")
                    close = true
                    this@TrainOrderDetailActivity.finish()
                }

                override fun onTimeStart() {

                }
            })

            // Skips the payment-deadline hint once onTimeEnd has set close.
            if (close) return

            val submitDialog = CommonDialogFragment.Builder()
                .header("温馨提示")
                .message("当前车次为临近2小时内车次，支付出票时限为5分钟，请尽快支付出票")
                .setPositiveButton(getString(R.string.i_know)) {

                }
                .build()

            submitDialog.show(supportFragmentManager, "")
        }

    }

    /**
     * Not cancelable, so the only way out is its button, which calls cancelOrder.
     */
    private fun cancelOrderDialog() {
        val submitDialog = CommonDialogFragment.Builder()
            .header("温馨提示")
            .setCancelable(false)
            .message("订单超过临近2小时车次确认出票时限5分钟，座位已取消，请重新预订。")
            .setPositiveButton(getString(R.string.i_know)) {
                cancelOrder()
            }
            .build()

        submitDialog.show(supportFragmentManager, "")
    }

    /**
     * Stops the countdown that showCloseDialog may have started.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding.timeTv.stopTime()
    }

    /**
     * 提交审批
     */
    private fun submitApproval() {
        // Sends mChangeReason with the apply id. On success the progress dialog stays open until
        // initData dismisses it after reloading; the message wording depends on mType.
        showProDialog()
        Retrofit.retrofit!!.generateApprovalOrder(orderId, mOrderDetailBean?.apply_id.orEmpty(), mChangeReason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {

                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val submitDialog = CommonDialogFragment.Builder()
                            .header("送审成功")
                            .message(
                                if (mType == 2) {
                                    "审批通过后为您办理退票\n审批结果会短信通知您请注意查收"
                                } else {
                                    "审批结果会短信通知您\n请注意查收"
                                }
                            )
                            .setPositiveButton(getString(R.string.i_know)) {

                            }
                            .build()

                        submitDialog.show(supportFragmentManager, "dialog")

                        initData()
                    } else {
                        dismissProDialog()
                        ToastUtil.showLong(resBean?.ret_msg)
                    }

                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    error(e)
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }

            })
    }

    /**
     * 改签 & 退票审批流程
     */
    private fun changingApproval(passengerIds: ArrayList<String>) {
        // The request type is "2" for refund and "3" otherwise. The response is stored even when
        // ret_code fails, and lossPrice and refundTicket later read its apply flag.
        showProDialog()
        val type = if (mType == 2) {"2"} else {"3"}
        Retrofit.retrofit!!.changingApproval(UserManager.getUserId(), "4", type, passengerIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    approvalResponse = resBean?.data as ChangingApprovalResponse?
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // can_order true continues into backTicket or ticketChanging; false only
                        // shows prompt_msg in a non-cancelable dialog.
                        if (approvalResponse?.can_order == true) {
                            // can_order=true允许直接出票，不需要审批
                            if (mType == 2) {
                                // 说明是退票走退票流程
                                backTicket()
                            } else {
                                ticketChanging()
                            }

                        } else {
                            // can_order=false不允许直接出票，需要审批
                            val submitDialog = CommonDialogFragment.Builder()
                                .setCancelable(false)
                                .message(approvalResponse?.prompt_msg.orEmpty())
                                .setPositiveButton(getString(R.string.i_know)) {

                                }
                                .build()

                            submitDialog.show(supportFragmentManager, "dialog")
                        }

                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }

                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    error(e)
                }

            })
    }

    /**
     * 改签审批原因等
     */
    private fun chooseReason(passengerIdList: ArrayList<String>?) {

        // A null passenger list means a change approval (type "3"); a list means a refund (type
        // "2"), and confirm then refunds those passengers.
        val type = if (null == passengerIdList) {"3"} else {"2"}

        showProDialog()
        Retrofit.retrofit!!.trainChangingReason(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        if (mType == 2) {
                            _binding.selectTitle.text = "选择退票原因"
                            _binding.tip.text = "根据公司规定本次退票需要审批，请选择退票原因进行送审。"
                        } else {
                            _binding.selectTitle.text = "选择改签原因"
                            _binding.tip.text = "根据公司规定本次改签需要审批，请选择改签原因进行送审。"
                        }
                        // The in-page reason panel is reused, and its title and tip follow mType.
                        _binding.reasonDialog.visibility = View.VISIBLE
                        val layoutManager = FlexboxLayoutManager(this@TrainOrderDetailActivity)
                        layoutManager.flexDirection = FlexDirection.ROW
                        layoutManager.flexWrap = FlexWrap.WRAP
                        layoutManager.alignItems = AlignItems.STRETCH
                        _binding.reasonRv.layoutManager = layoutManager

                        // A missing reason list leaves the picker empty, so confirm can only pass
                        // with a reason kept from an earlier pick.
                        val mReasonList = (resBean?.data as ChangeRefundResponse?)?.reason_list ?: arrayListOf()
                        val mReasonAdapter = ChangeRefundReasonAdapter(
                            mReasonList, {
                                // Tapping a chip only records its reason; nothing is sent until
                                // confirm.
                                mChangeReason = it.reason ?: ""
                            }
                        )

                        _binding.reasonRv.adapter = mReasonAdapter

                        // Both listeners are replaced on every opening, so confirm always uses
                        // this call's passenger list.
                        _binding.cancelTv.setOnClickListener {
                            _binding.reasonDialog.visibility = View.GONE
                        }

                        _binding.confirmTv.setOnClickListener {
                            // An empty reason stops confirm with a toast and keeps the panel open.
                            if (mChangeReason.isEmpty()) {
                                ToastUtil.showLong("请选择原因")
                                return@setOnClickListener
                            }
                            _binding.reasonDialog.visibility = View.GONE

                            if (null != passengerIdList) {
                                // 退票流程
                                refundTicket(passengerIdList)
                            } else {
                                submitApproval()
                            }


                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }

                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    error(e)
                }

            })
    }

    /**
     * EventBus subscriber on the main thread. It takes a String, so calls such as
     * getString(R.string.i_know) still resolve to the Activity's resource lookup by Int.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str : String) {
        when (str){
            "pay_success_refresh_status" -> {
                initData()
            }
        }
    }

    /**
     * Request code 100 with RESULT_OK reloads the order; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            initData()
        }
    }
}
