/*
 * Sends the login and user-config requests for the switch-account screen, and reports each outcome
 * back to the attached view. Both methods run the Retrofit call on the IO scheduler and deliver
 * the result on the Android main thread. Success or failure reaches the view only while one is
 * attached. The account and password given to login are not put in the request here; they are
 * passed on to the view callbacks so the view can use them after the response.
 */
package com.dalmeren.businesstravel.activity.login

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SwitchAccountPresenter : BasePresenterImpl<SwitchAccountContract.View>(), SwitchAccountContract.Presenter {
    override fun login(requestBodyString: String, account: String, password: String) {
        Retrofit.getRetrofit()!!.login(requestBodyString)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<LoginResponse>(mView, false) {
                    public override fun onSuccess(resBean: BaseResponse<LoginResponse>) {
                        if (mView != null) {
                         // The whole response goes to the view with the account and password
                         // unchanged. No result code is checked here, so the view decides whether
                         // the login really succeeded.
                         mView?.showLoginSucceed(resBean, account, password)
                        }
                    }

                    public override fun onFailure(e: Throwable) {
                        if (mView != null) {
                            // The Throwable is dropped, so the view learns only that the login
                            // failed.
                            mView?.showLoginError()
                        }
                    }
                })
    }

    override fun getUserConfig(loginBean: LoginResponse?, account: String, pwd: String) {
        // A null login result or a missing member_id becomes an empty string, so the config
        // request is still sent rather than skipped.
        Retrofit.getRetrofit()!!.userConfigure(loginBean?.member_id ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UserConfigResponse>(mView) {
                    public override fun onSuccess(resBean: BaseResponse<UserConfigResponse>) {
                        if (mView != null) {
                            // loginBean is passed through with the config response, so the view
                            // gets the login data and the configuration in one callback.
                            mView?.showConfig(loginBean, resBean, account, pwd)
                        }
                    }

                    public override fun onFailure(e: Throwable) {
                        if (mView != null) {
                            mView?.showConfigError()
                        }
                    }
                })
    }
}
