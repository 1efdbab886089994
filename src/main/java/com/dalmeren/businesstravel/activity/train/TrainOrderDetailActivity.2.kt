package com.dalmeren.businesstravel.activity.train

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity
import com.dalmeren.businesstravel.adapter.train.TrainDetailTicketsAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityTrainDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.DialogUtils
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@BindEventBus
class TrainOrderDetailActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityTrainDetailBinding
    /**
     * True for grab-ticket orders; it changes the cancel dialog and the bed tip.
     */
    private var isRotTicket = false
    private var mOrderDetailBean: TrainOrderDetailResponse? = null
    /**
     * 0 when no action is chosen, 1 for change and 2 for refund. tvTwo's handler reads it.
     */
    private var mType = 0
    private var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null
    private var orderId = ""
    private var mArrivalCity = ""
    private var mArrivalDate = ""
    /**
     * Compared against "13" to choose the grab-ticket cancel dialog.
     */
    private var status = ""

    companion object

    private fun initOnclick() {
        _binding.tvStopafter.setOnClickListener {
            shouStopStation()
        }
        _binding.tvFailresion.setOnClickListener {
            // The branch depends on the label's current text. A label containing "驳回" opens the
            // rejection dialog with approval number, reviewer and reason. Any other text opens a
            // failure-reason dialog, so rewording the label changes which dialog appears.
            if (_binding.tvFailresion.text.toString().contains("驳回")) {
                DialogUtils.getInstance().showTurnDownFaiDialog(
                    this, "驳回原因",
                    mOrderDetailBean?.approval_number ?: "", mOrderDetailBean?.reviewer,
                    mOrderDetailBean?.reason_msg, true
                )

            } else {
                // fail_type "1" offers a 12306 account check, "2" opens the random check with
                // secret_code and reason, and any other value only shows the reason.
                if (mOrderDetailBean?.fail_type == "1") {
                    CommonDialogFragment.Builder()
                        .header("失败原因")
                        .message(mOrderDetailBean?.reason ?: "")
                        .setPositiveButton(getString(R.string.go_check)) {
                            val account_12306: String? = kv.decodeString("account_12306", "")
                            // A missing or empty stored 12306 account sends the user to log in
                            // first; otherwise the member list opens.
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
                    CommonDialogFragment.Builder()
                        .header("失败原因")
                        .message(mOrderDetailBean?.reason ?: "")
                        .setPositiveButton(getString(R.string.i_know)) { }
                        .build()
                        .show(supportFragmentManager, "")
                }
            }

        }
        // The rules page is served from the common base host with app=1.
        _binding.tvXuzhi.setOnClickListener {
            startActivity(Intent(this, CommonWebViewActivity::class.java)
                .putExtra("title", "退改签须知")
                .putExtra(
                    "url",
                    Global.Common.baseHostUrl + "sdk_train/#/tgRule?app=1")
            )
        }
        // Closing the price detail brings the bed tip back only for grab-ticket orders.
        _binding.imgClose.setOnClickListener {
            _binding.rlBottomDetail.visibility = View.GONE
            if (isRotTicket)
                _binding.bedTip.visibility = View.VISIBLE
        }

        // Type "0" returns the list to plain display and hides the action bar.
        _binding.tvOne.setOnClickListener {
            ticketDetailTicketsAdapter?.setType("0")
            ticketDetailTicketsAdapter?.notifyDataSetChanged()
            _binding.rlBottom.visibility = View.VISIBLE
            _binding.rlBottomButton.visibility = View.GONE
        }

        _binding.tvTwo.setOnClickListener  {//退签改按钮
            if (!QuickClickUtils.isFastClick()) {
                var list = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
                var passengerIdList = ArrayList<String>()
                // Collects the passenger ids of the selected rows. A missing id is added as "", so
                // the list size still equals the number of selected rows.
                for (i in list.indices) {
                    if (list[i].isselect==true) {
                        passengerIdList.add(list[i].passenger_id ?: "")
                    }
                }
                // With no passenger selected nothing is submitted; only the toast is shown.
                if (passengerIdList.isEmpty()) {
                    ToastUtil.showShort(this, "请选择乘客")
                    return@setOnClickListener
                }

                // Current time at minute precision, compared below against the train's from_time.
                val currentDate = DateUtils.timeStampToDate(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm"
                )
                // The two-hour warning applies only to orders with no train_account_no; other
                // orders go straight to the action below.
                if (mOrderDetailBean?.train_account_no.isNullOrEmpty()) {
                    val distanceSeconds = DateUtils.getDistanceSeconds(
                        currentDate, mOrderDetailBean?.train?.from_time
                    )
                    // 7200 seconds is two hours. Departure at 14:00 and now 12:30 gives 5400,
                    // which is under 7200, so the warning shows. A negative distance after
                    // departure also shows it.
                    if (distanceSeconds < 7200) {
                        val message = if (mType == 1) {
                            "代购模式下预订的火车票，改签时间需为发车前2小时当前已过正常办理时间，我们将努力您进行业务办理但结果须以实际为准。若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE
                        } else {
                            "代购模式下预订的火车票，退票时间需为发车前2小时当前已过正常办理时间，我们将努力您进行业务办理但结果须以实际为准。若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE
                        }

                        // Confirming the warning runs the same dispatch as below. The early return
                        // keeps it from running a second time without the dialog.
                        CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .simpleTextMessage(SimpleText.from(message))
                            .setTextOnclick {
                                // Tapping the message text dials the service number shown in it.
                                AppUtil.callPhone(
                                    this@TrainOrderDetailActivity, Global.Common.SERVICE_TEL_PHONE
                                )
                            }
                            .setPositiveButton(getString(R.string.i_know)) {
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


                // travel_type "0" acts directly: mType 1 changes the ticket, any other value
                // refunds it. Other travel types go through approval with the selected passengers.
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
        _binding.imgBack.setOnClickListener { finish() }
        _binding.tvMoneyDetail.setOnClickListener { showDetail() }
        _binding.tvResh.setOnClickListener { initData() }
        _binding.tvGaiqian.setOnClickListener {
            // mType is set before the date check, so it stays 1 even when the check below returns
            // early.
            mType = 1
            // The part of from_time before the first space is the departure date.
            val orderDate = mOrderDetailBean?.train?.from_time?.split(" ")?.get(0) ?: ""
            // The comparison is by day only. A departure date earlier than today goes to
            // ticketChangeNotify, while a departure later today still reaches the change dialog.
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
                    // Clears any earlier selection so change mode starts with no passenger chosen.
                    var list = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
                    for (i in list.indices) {
                        if (list[i].isselect==true) {
                            list[i].isselect=false
                        }
                    }
                    ticketDetailTicketsAdapter?.setNewData(list)
                    // Type "1" puts the list in change mode, and tvTwo is relabelled to match.
                    // tvTwo's handler reads mType, not this label.
                    ticketDetailTicketsAdapter?.setType("1")
                    ticketDetailTicketsAdapter?.notifyDataSetChanged()
                    _binding.noOpenInvoice.visibility = View.GONE
                    _binding.tvTwo.text = "立即改签"
                    _binding.rlBottomButton.visibility = View.VISIBLE
                }
                .build()
                .show(supportFragmentManager, "")
        }
        _binding.tvBackticket.setOnClickListener {//退票
            // Any exception from the departed-train check is caught and printed, and the refund
            // prompt below is still shown.
            try {
                val departureTimeDate = mOrderDetailBean?.train?.from_time
                if (DateUtils.stringToDate("yyyy-MM-dd HH:mm:ss", departureTimeDate).compareTo(
                        DateUtils.stringToDate(
                            "yyyy-MM-dd HH:mm:ss",
                            DateUtils.formatDate("yyyy-MM-dd", Date(System.currentTimeMillis()))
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

            // Unlike the change button, mType is set only after the departed check passes.
            mType = 2
            CommonDialogFragment.Builder()
                .header("退改签提示")
                .message(
                    "1,因12306风控严格，后续退改可能需要您用本人的12306账号登录12306 APP进行退改签操作\n" +
                            "2,若您已线下领取火车票证，需将票证归还窗口后才能进行退款"
                )
                .setGravity(Gravity.START)
                .setPositiveButton(getString(R.string.i_know)) {
                    // Clears earlier selections before entering refund mode, type "2".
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
        _binding.tvCancle.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // Grab-ticket orders with status "13" get a keep/cancel dialog where the negative
                // button cancels. Other grab orders get a plain confirm where the positive button
                // cancels.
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
                    // Non-grab orders warn about the limit of three cancellations per day before
                    // cancelling.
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
        _binding.tvNext.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // Dispatch is by the button's displayed text. Each case string must match the
                // label exactly, or the tap does nothing.
                when (_binding.tvNext.text.toString()) {
                    "确认改签" -> {
                        showProDialog()
                        Retrofit.retrofit!!.changeConfirmOrder(orderId, UserManager.getUserId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseResponseObserver() {
                                override fun onSuccess(resBean: BaseResponse?) {
                                    dismissProDialog()
                                    // "10000" is the success code. On success the detail is
                                    // reloaded so the new status is shown; otherwise the server
                                    // message is shown.
                                    if ("10000" == resBean?.ret_code) {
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
                        try {
                            val format = SimpleDateFormat("yyyy-MM-dd")
                            // The first 10 characters of from_time are the "yyyy-MM-dd" date, and
                            // characters 5 to 10 are "MM-dd".
                            val mDate = mOrderDetailBean?.train?.from_time?.substring(0,10)?.let {
                                format.parse(it)
                            }
                            // Pattern "E" gives the short weekday name shown next to the
                            // month-day.
                            val dateText = DateUtils.formatDate("E", mDate)
                            _binding.tvStartdata.text = (mOrderDetailBean?.train?.from_time?.substring(5, 10) ?: "") + "  " + dateText
                            // One summary line: month-day, weekday in brackets, start-end times,
                            // train code, then from-to stations as currently displayed.
                            var templateId = (mOrderDetailBean?.train?.from_time?.substring(5, 10) +
                                    "(" + dateText + ")" +
                                    _binding.tvStarttime.text +
                                    "-" + _binding.tvEndtime.text + mOrderDetailBean?.train?.train_code +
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
                            // This screen is closed once the pay screen starts, so going back from
                            // payment does not return here.
                            finish()
                        } catch (e: ParseException) {
                            // Only a date parse failure is caught here. In that case the pay
                            // screen is not opened.
                            e.printStackTrace()
                        }
                    }
                    "再次送审" -> {
                        showProDialog()
                        // The third argument is always empty from this button.
                        Retrofit.retrofit!!.generateApprovalOrder(
                            orderId, mOrderDetailBean?.apply_id ?: "", ""
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseResponseObserver() {
                                override fun onSuccess(resBean: BaseResponse?) {
                                    dismissProDialog()
                                    if ("10000" == resBean?.ret_code) {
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
                        // Positive keeps grabbing and does nothing, and only the negative button
                        // cancels. Tapping the text dials the service number.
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
                        // order_type "2" first asks for a reason, starting with none selected.
                        // Other orders are submitted for approval directly.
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
     * Reloads the full order detail. Used on first load, on the refresh button and after each
     * successful action.
     */
    internal  fun initData() {
        showProDialog()
        Retrofit.retrofit!!.queryOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    // The stored detail is replaced only when the response carries data. A success
                    // with null data keeps the previous detail and view.
                    if ("10000" == resBean?.ret_code) {
                        val trainOrderDetailBean =
                            resBean.data as TrainOrderDetailResponse?
                        if (trainOrderDetailBean != null) {
                            mOrderDetailBean = trainOrderDetailBean
                            setData() //设置订单详情
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                    // The progress dialog closes after setData has filled the views, and on every
                    // path including failure.
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    this@TrainOrderDetailActivity.error(e)
                    // Both the error handler and a generic toast run on a network failure.
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }
            })
    }

}
