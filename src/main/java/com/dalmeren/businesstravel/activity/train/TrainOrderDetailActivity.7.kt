package com.dalmeren.businesstravel.activity.train

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.ChangeRefundReasonAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundResponse
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.databinding.ActivityTrainDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.TimeRunTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class TrainOrderDetailActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityTrainDetailBinding
    private var mOrderDetailBean: TrainOrderDetailResponse? = null
    private var approvalResponse: ChangingApprovalResponse? = null
    private var close = false
    private var mType = 0
    private var orderId = ""
    private var mChangeReason = ""
    /**
     * 支付0-5分钟关单弹窗
     */
    private fun showCloseDialog() {
        val bookTime = mOrderDetailBean?.book_success_time.orEmpty()
        if (bookTime.isEmpty()) return

        val departTime = mOrderDetailBean?.train?.from_time.orEmpty()
        if (departTime.isEmpty()) return

        val bookDate = bookTime.split(" ")[0]
        val departDate = departTime.split(" ")[0]
        // Only same-day departures qualify, because the hour subtraction below is meaningful only
        // within one day. Both dates are compared as plain strings, so the two fields must share
        // the same format.
        if (bookDate != departDate) return

        val currentHour = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }.get(Calendar.HOUR_OF_DAY)

        // from_time must be "date time" with a space. An unparsable hour becomes 0, which makes
        // hourDiff zero or negative, so no dialog appears.
        val departHour = departTime.split(" ")[1].split(":")[0].toIntOrNull() ?: 0
        val hourDiff = departHour - currentHour
        // Only hour fields are compared and minutes are ignored, so the range 1..2 covers nearly 1
        // to 3 hours. For example, departing at 14:59 and now 12:01 gives a difference of 2, so
        // the warning shows; departing at 14:00 and now 13:59 gives 1.
        if (hourDiff in 1 until 3) {
            val now = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            // A result of 0 is taken to mean the 300-second payment window has run out, so the
            // order is cancelled instead of starting the countdown.
            if (DateUtils.calcOrderTimeDown(bookTime, now, 300) == 0L) {
                cancelOrderDialog()
                return
            }

            // The remaining time is computed again from the same now, so it matches the value
            // checked above.
            _binding.timeTv.startTime(DateUtils.calcOrderTimeDown(bookTime, now, 300))

            _binding.timeTv.setTimeViewListener(object : TimeRunTextView.OnTimeViewListener {
                override fun onTimeEnd() {
                    EventBus.getDefault().post("order_cancel_succeed")
                    // This is set before finish() so that the check below skips the warning dialog
                    // once the activity is closing.
                    close = true
                    this@TrainOrderDetailActivity.finish()
                }

                override fun onTimeStart() {

                }
            })

            // close only becomes true in onTimeEnd, which also finishes the activity.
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

    private fun cancelOrderDialog() {
        val submitDialog = CommonDialogFragment.Builder()
            .header("温馨提示")
            .setCancelable(false)
            .message("订单超过临近2小时车次确认出票时限5分钟，座位已取消，请重新预订。")
            .setPositiveButton(getString(R.string.i_know)) {
                // The dialog cannot be cancelled, so this button is the only way out and the
                // cancellation always runs.
                cancelOrder()
            }
            .build()

        submitDialog.show(supportFragmentManager, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the countdown started in showCloseDialog.
        _binding.timeTv.stopTime()
    }

    /**
     * 提交审批
     */
    private fun submitApproval() {
        showProDialog()
        // Without order details, apply_id is sent as an empty string.
        Retrofit.retrofit!!.generateApprovalOrder(orderId, mOrderDetailBean?.apply_id.orEmpty(), mChangeReason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BaseResponse>() {
                override fun onSuccess(resBean: BaseResponse?) {

                    if ("10000" == resBean?.ret_code) {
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
                    error(e)
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }

            })
    }

    /**
     * 改签 & 退票审批流程
     */
    private fun changingApproval(passengerIds: ArrayList<String>) {
        showProDialog()
        // mType 2 is treated as refund ("2"); every other value is sent as a change ("3").
        val type = if (mType == 2) {"2"} else {"3"}
        Retrofit.retrofit!!.changingApproval(UserManager.getUserId(), "4", type, passengerIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BaseResponse>() {
                override fun onSuccess(resBean: BaseResponse?) {
                    dismissProDialog()
                    // data is read before ret_code is checked, so the nullable cast keeps a failed
                    // response from throwing here.
                    approvalResponse = resBean?.data as ChangingApprovalResponse?
                    if ("10000" == resBean?.ret_code) {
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
                    error(e)
                }

            })
    }

    /**
     * 改签审批原因等
     */
    private fun chooseReason(passengerIdList: ArrayList<String>?) {

        // This uses the same code pair as changingApproval: "2" with a passenger list (refund),
        // "3" without one (change).
        val type = if (null == passengerIdList) {"3"} else {"2"}

        showProDialog()
        Retrofit.retrofit!!.trainChangingReason(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BaseResponse>() {
                override fun onSuccess(resBean: BaseResponse?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        if (mType == 2) {
                            _binding.selectTitle.text = "选择退票原因"
                            _binding.tip.text = "根据公司规定本次退票需要审批，请选择退票原因进行送审。"
                        } else {
                            _binding.selectTitle.text = "选择改签原因"
                            _binding.tip.text = "根据公司规定本次改签需要审批，请选择改签原因进行送审。"
                        }
                        _binding.reasonDialog.visibility = View.VISIBLE
                        val layoutManager = FlexboxLayoutManager(this@TrainOrderDetailActivity)
                        layoutManager.flexDirection = FlexDirection.ROW
                        layoutManager.flexWrap = FlexWrap.WRAP
                        layoutManager.alignItems = AlignItems.STRETCH
                        _binding.reasonRv.layoutManager = layoutManager

                        // A missing reason list shows an empty panel.
                        val mReasonList = (resBean?.data as ChangeRefundResponse?)?.reason_list ?: arrayListOf()
                        val mReasonAdapter = ChangeRefundReasonAdapter(
                            mReasonList, {
                                // The chosen reason stays in mChangeReason across openings of the
                                // reason panel. A null reason becomes empty and blocks
                                // confirmation.
                                mChangeReason = it.reason ?: ""
                            }
                        )

                        _binding.reasonRv.adapter = mReasonAdapter

                        _binding.cancelTv.setOnClickListener {
                            _binding.reasonDialog.visibility = View.GONE
                        }

                        // Each call replaces these listeners, so confirming uses the
                        // passengerIdList from the latest call.
                        _binding.confirmTv.setOnClickListener {
                            if (mChangeReason.isEmpty()) {
                                ToastUtil.showLong("请选择原因")
                                return@setOnClickListener
                            }
                            _binding.reasonDialog.visibility = View.GONE

                            // A non-null passenger list means refund; null means a change that
                            // goes to approval.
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
                    error(e)
                }

            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str : String) {
        // Only "pay_success_refresh_status" triggers a reload; all other strings are ignored.
        when (str){
            "pay_success_refresh_status" -> {
                initData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The order reloads only when request 100 returns RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            initData()
        }
    }

    companion object

}
