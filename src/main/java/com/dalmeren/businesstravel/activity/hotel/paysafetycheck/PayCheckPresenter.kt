/*
 * Sends the three SMS-check requests for the monthly payment screen. Each request runs on the io
 * scheduler and delivers its reply on the main thread. Both the status query and the send request
 * pass the server's send_time to the view's sendMonthDate. The code check calls checkSucceed only
 * on a positive result. A reply whose ret_code is not SUCCESS_RESPONSE shows its ret_msg as a
 * toast. The onFailure bodies are empty, so transport errors cause no action in this class. Calls
 * go through mView?., so they are skipped once the view is detached.
 */
package com.dalmeren.businesstravel.activity.hotel.paysafetycheck

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.MonthPayInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PayCheckPresenter : BasePresenterImpl<PayCheckContract.View>(), PayCheckContract.Presenter {

    /**
     * The class inherits addDisposable implementations from both supertypes, so Kotlin requires an
     * explicit override. This one picks BasePresenterImpl's.
     */
    override fun addDisposable(d: Disposable) = super<BasePresenterImpl>.addDisposable(d)


    override fun isSendMonthCode(phone: String, member_id: String) {
        Retrofit.getRetrofit()!!.isSendMonthCode(phone, member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MonthPayInfo?>(mView) {
                override fun onSuccess(resBean: BaseResponse<MonthPayInfo?>?) {
                    if (resBean != null && SUCCESS_RESPONSE == resBean.ret_code) {
                        // Missing data or a missing send_time becomes an empty string, which the
                        // view treats as no code sent yet.
                        mView?.sendMonthDate(resBean.data?.send_time ?: "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }


    override fun sendMonthCode(phone: String, member_id: String) {
        Retrofit.getRetrofit()!!.sendMonthCode(phone, member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MonthPayInfo?>(mView) {
                override fun onSuccess(resBean: BaseResponse<MonthPayInfo?>?) {
                    if (resBean != null && SUCCESS_RESPONSE == resBean.ret_code) {
                        // The reply to a send request carries the new send time, so the view's
                        // countdown starts from this send.
                        mView?.sendMonthDate(resBean.data?.send_time ?: "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun checkMonthCode(phone: String, member_id: String, code: String) {
        Retrofit.getRetrofit()!!.checkMonthCode(phone, member_id, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MonthPayInfo?>(mView) {
                override fun onSuccess(resBean: BaseResponse<MonthPayInfo?>?) {
                    if (resBean != null && SUCCESS_RESPONSE == resBean.ret_code) {
                        // Comparing with true makes null data or a null check_status count as a
                        // failed check, which shows fail_reason instead.
                        if (resBean.data?.check_status == true) {
                            mView?.checkSucceed()
                        } else {
                            ToastUtil.showShort(resBean.data?.fail_reason)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // Errors here are ignored, so the screen stays open with no message.
                override fun onFailure(e: Throwable) {

                }

            })
    }

}
