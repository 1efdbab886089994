package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityPlaneOrderDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PlaneOrderDetailActivity : NewBaseBindingActivity<ActivityPlaneOrderDetailBinding>() {
    private var orderNo: String? = ""
    private var orderStatus: String? = ""
    private var bean: PlaneOrderDetailResponse? = null

    private fun govTicket() {
        showProDialog()
        // A null order number is sent as an empty string.
        Retrofit.retrofit!!.govTicket(UserManager.getUserId(), orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    // "10000" is the success code these calls check.
                    if ("10000" == resBean?.ret_code) {
                        // The order is reloaded first so its status reflects the submitted request
                        // behind the dialog.
                        getOrderDetail()
                        // The service number is highlighted in the message, and tapping it dials
                        // that number.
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
                    // Failures go to the shared error handler, unlike the other calls here, which
                    // only dismiss the progress dialog.
                    this@PlaneOrderDetailActivity.error(e)
                }

            })
    }

    private fun searchFlight(flight_no: String?, srch_date: String?, d_code: String?, a_code: String?) {
        try {
            showProDialog()
            // substring(0, 10) keeps the first ten characters of the date; a shorter non-null
            // value throws, and that is caught below.
            Retrofit.retrofit!!.doFlightSearch(flight_no ?: "", srch_date?.substring(0, 10) ?: "", d_code
                    ?: "", a_code ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseResponseObserver<FlightSearchResponse>() {
                    override fun onSuccess(resBean: BaseResponse<out FlightSearchResponse>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {

                            if (resBean?.data == null || resBean?.data?.flst == null) {
                                ToastUtil.showLong("暂无详情信息")
                            } else {
                                // Only the first flight in the list is opened; an empty list shows
                                // nothing.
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

                    override fun onFailure(e: Throwable?) {
                        // A network failure only dismisses the progress dialog and shows no
                        // message.
                        dismissProDialog()
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getFlightAge(flight_no: String?, dep_date: String?, d_code: String?, a_code: String?, seg: Int, type: String?) {
        // Unlike searchFlight, there is no try here, so a date shorter than ten characters throws
        // out of this method.
        Retrofit.retrofit!!.getFlightAge(flight_no ?: "", dep_date?.substring(0, 10) ?: "", d_code
                ?: "", a_code ?: "").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FlightAgeObserver(type, this, seg))
    }

    private fun optimization(id: String?) {
        showProDialog()
        Retrofit.retrofit!!.refundAndBaggageMessage(id ?: "", UserManager.getUserId(), "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        PlaneRefundAndBaggageFragment.newInstance(resBean.data as AndBaggageMessageResponse).show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A request code of 180 only reloads the order; it does not skip the button handling
        // below, so one result can both reload and act.
        if (requestCode == 180 && resultCode == Activity.RESULT_OK) {
            getOrderDetail()
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The "l" button only opens the cancel prompt for status "00" or "1"; for any other
            // status it does nothing.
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
                // Status "00" submits for approval, "1" moves toward ticketing, and "0" asks to
                // cancel.
                when (orderStatus) {
                    "00" -> {
                        createExamineOrder()
                    }
                    "1" -> {
                        // A non-empty parent order number means this order has one behind it, so
                        // the changing-fee check runs instead of ticketing or payment.
                        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                            verifyChangingFee()
                            return
                        }
                        // Government-procurement ticketing needs both flags to be "1"; otherwise
                        // the order goes to payment.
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

    companion object {
    }

    /**
     * Delivered on the main thread. Matching uses contains, so any event string holding either
     * keyword reloads the order.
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
