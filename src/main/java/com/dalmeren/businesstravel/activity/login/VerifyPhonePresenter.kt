/*
 * Sends a verification code to a phone and checks an entered code, each on the IO scheduler with
 * the result delivered on the main thread. In both calls a response counts as success only when
 * its ret_code equals SUCCESS_RESPONSE. Then the matching view callback runs; otherwise the
 * server's ret_msg is shown as a toast. The progress dialog is dismissed first in every outcome,
 * including a failed request.
 */
package com.dalmeren.businesstravel.activity.login

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class VerifyPhonePresenter : BasePresenterImpl<VerifyPhoneContract.View>(), VerifyPhoneContract.Presenter {
    override fun sendVerifyCode(phone: String) {
        Retrofit.getRetrofit()!!.sendLoginVerifyCode(phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any?>(mView) {
                    public override fun onSuccess(resBean: BaseResponse<Any?>?) {
                        if (mView != null) mView?.dismissProDialog()
                        // A null resBean gives a null ret_code, which does not match, so it takes
                        // the toast branch.
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            if (mView != null) mView?.sendCodeSuccess()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // Only the dialog is closed here. The view gets no callback, so the screen
                    // stays waiting for another try.
                    public override fun onFailure(e: Throwable) {
                        if (mView != null) mView?.dismissProDialog()
                    }
                })
    }

    override fun checkPhone(phone: String, code: String) {
        Retrofit.getRetrofit()!!.checkVerifyCode(phone, code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any?>(mView) {
                    public override fun onSuccess(resBean: BaseResponse<Any?>?) {
                        if (mView != null) mView?.dismissProDialog()
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            // This is the only path that leads the activity to save the session
                            // and leave the screen.
                            if (mView != null) mView?.checkPhoneSuccess()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // As with sending the code, a failed check only closes the dialog, and the
                    // entered code stays in place.
                    public override fun onFailure(e: Throwable) {
                        if (mView != null) mView?.dismissProDialog()
                    }
                })
    }
}
