package com.dalmeren.businesstravel.activity.train

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.train.TrainDetailTicketsAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.TrainBackPriceResponse
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityTrainDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

@BindEventBus
class TrainOrderDetailActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityTrainDetailBinding
    private var mOrderDetailBean: TrainOrderDetailResponse? = null
    private var orderId = ""
    private var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null

    /*
        退票
     */
    private fun backTicket() {
        val passengerIdList = ArrayList<String>()
        var peopleStr = StringBuilder()
        ticketDetailTicketsAdapter?.data?.forEach {
            // Only rows whose isselect is exactly true count. A null isselect means unselected.
            if (it.isselect == true) {
                // A missing passenger_id is added as an empty string, so the list size always
                // equals the number of selected rows.
                val passengerId = it.passenger_id ?: ""
                passengerIdList.add(passengerId)
                // Each name is followed by a comma, so two passengers give "A,B,".
                peopleStr.append(it.name).append(",")
            }
        }
        // This returns before any network call or progress dialog when nothing is selected.
        if (passengerIdList.isEmpty()) {
            ToastUtil.showShort(this, "请选择需要退票的人")
            return
        }
        lossPrice(passengerIdList, peopleStr.toString())
    }

    /**
     * While this is null, or its apply is not true, refunds skip approval and mChangeReason is not
     * sent.
     */
    private var approvalResponse: ChangingApprovalResponse? = null
    private var mChangeReason: String = ""
    private fun refundTicket(passengerIdList: ArrayList<String>) {
        val params: java.util.HashMap<String, Any?> = HashMap()
        params["order_id"] = orderId
        params["member_id"] = UserManager.getUserId()
        params["passenger_id_list"] = passengerIdList

        // Approval fields are added only when apply is exactly true. When apply is null or false,
        // the request carries only the order, member and passenger list.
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
                    if ("10000" == resBean?.ret_code) {
                        // This uses the same apply check as the request. With approval, the refund
                        // waits for review, so a dialog explains that instead of showing a success
                        // toast.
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
                        // The selection buttons are hidden and the normal bottom bar is shown
                        // again once the refund is accepted.
                        _binding.rlBottom.visibility = View.VISIBLE
                        _binding.rlBottomButton.visibility = View.GONE
                        // The type must be reset before notifyDataSetChanged so the rows redraw
                        // without selection. initData then reloads the order from the server.
                        ticketDetailTicketsAdapter?.setType("0")
                        ticketDetailTicketsAdapter?.notifyDataSetChanged()
                        initData()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Both failure paths and every success path dismiss the progress dialog.
                    // Success branches dismiss it before any branching.
                    error(e)
                    dismissProDialog()
                }
            })
    }

    /**
     * 计算退票损失，确认后送审或直接退票
     */
    private fun lossPrice(passengerIdList: ArrayList<String>, peopleStr: String) {
        val list = ArrayList<Int>()
        for (i in 0 until passengerIdList.size) {
            // calRefundLoss takes Int ids, while refundTicket later sends the original strings. An
            // id that does not parse as an Int is sent here as 0. For example, ["101", "x"]
            // becomes [101, 0].
            list.add(passengerIdList[i].toIntOrNull() ?: 0)
        }
        showProDialog()
        Retrofit.getRetrofit()!!.calRefundLoss(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<TrainBackPriceResponse>() {
                override fun onSuccess(resBean: BaseResponse<TrainBackPriceResponse>?) {
                    dismissProDialog()
                    // A null body gets a generic message. A non-success code shows the server's
                    // ret_msg instead.
                    if (resBean != null) {
                        if ("10000" == resBean.ret_code) {
                            DialogUtils.getInstance().showBackTicketDialog(
                                this@TrainOrderDetailActivity,
                                true,
                                peopleStr,
                                resBean.data?.estimate_refund.toString(),
                                resBean.data?.estimate_loss.toString()
                            ) {
                                // When approval applies, a reason is chosen before anything is
                                // submitted. Otherwise the refund is submitted as soon as the loss
                                // dialog is confirmed.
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
        showProDialog("正在取消")
        Retrofit.getRetrofit()!!.bookCancelOrder(
            orderId,
            UserManager.getUserId()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        // A plain string event is posted so subscribers can react to the
                        // cancellation. The detail is then reloaded here.
                        EventBus.getDefault().post("order_cancel_succeed")
                        initData()
                    } else if ("1230601" == resBean?.ret_code) {

                        // All three verification screens are started with request code 100, so the
                        // result handler cannot tell them apart by code.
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
                                    Global.Common.getBaseHostUrl() + "sdk_train/#/Verification12306?member_id=" + UserManager.getUserId() + "&login=1"
                                )
                                .putExtra("title", "登录12306账号")
                                .putExtra("androidToJsName", "nativeObject"), 100
                        )

                    } else if ("1230608" == resBean?.ret_code) {

                        startActivityForResult(
                            Intent(this@TrainOrderDetailActivity, CommonWebViewActivity::class.java)
                                .putExtra(
                                    "url",
                                    Global.Common.getBaseHostUrl() + "sdk_train/#/VerificationMeesage?member_id=" + UserManager.getUserId() + "&login=1&secret_code=&secret_msg=" + resBean?.ret_msg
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
        // Values outside 0..4 leave the buttons as they were.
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
                // The status check decides only the label. Colour and visibility are the same for
                // both labels.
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

    companion object

}
