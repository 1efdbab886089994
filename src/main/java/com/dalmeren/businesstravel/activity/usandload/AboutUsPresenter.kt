/*
 * Runs the about screen's two requests on the IO scheduler and delivers the results on the main
 * thread. Both methods take the same path: dismiss the progress dialog, then hand data to the view
 * only when ret_code equals SUCCESS_RESPONSE, otherwise show the server's ret_msg. A network
 * failure shows a generic toast and never reaches the view. mView is checked before each use
 * because the view may be gone by the time a response arrives.
 */
package com.dalmeren.businesstravel.activity.usandload

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AboutUsPresenter : BasePresenterImpl<AboutUsContract.View>(), AboutUsContract.Presenter {
    override fun getLoginByMemberId(member_id: String) {
        // Retrofit.retrofit is dereferenced with !!, so this throws NullPointerException while the
        // shared client is null, e.g. right after switchEnvironment clears it.
        val sendApi: Observable<BaseResponse<LoginResponse>> = Retrofit.retrofit!!.getLoginByMemberId(member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        sendApi.subscribe(object : BaseResponseObserver<LoginResponse?>(mView) {
            override fun onSuccess(resBean: BaseResponse<LoginResponse?>?) {
                if (mView != null) {
                    mView!!.dismissProDialog()
                }
                // On any other code the view gets no callback and the message is shown as a long
                // toast.
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    if (mView != null) {
                        mView!!.showLoginSucceed(resBean?.data)
                    }
                } else {
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {
                // The toast comes before the dialog is dismissed; the view is told nothing else
                // about the failure.
                ToastUtil.showShort("网络异常，请稍后再试")
                if (mView != null) {
                    mView!!.dismissProDialog()
                }
            }
        })
    }

    override fun getUserConfig(member_id: String) {
        // Same flow as getLoginByMemberId, except that success goes to showConfig, which saves the
        // config.
        val sendApi: Observable<BaseResponse<UserConfigResponse>> = Retrofit.retrofit!!.userConfigure(member_id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
        sendApi.subscribe(object : BaseResponseObserver<UserConfigResponse?>(mView) {
            override fun onSuccess(resBean: BaseResponse<UserConfigResponse?>?) {
                if (mView != null) {
                    mView!!.dismissProDialog()
                }
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    if (mView != null) {
                        // data may be null here; showConfig still blanks the stored credentials
                        // and saves whatever it receives.
                        mView!!.showConfig(resBean?.data)
                    }
                } else {
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {
                // Same generic failure handling as the login request.
                ToastUtil.showShort("网络异常，请稍后再试")
                if (mView != null) {
                    mView!!.dismissProDialog()
                }
            }
        })
    }

}
