/*
 * Adapts an RxJava Observer of BaseResponse onto the ResponseCallbacks hooks while handling the
 * loading dialog and disposal tracking. Subscribing optionally shows the dialog and registers the
 * Disposable with the presenter. Each response either forces a logout, when ret_code equals
 * TOKEN_RESPONSE, or goes to onSuccess, and errors go to onFailure.
 */
package com.dalmeren.businesstravel.http

import android.content.Intent

import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.dalmeren.businesstravel.config.Global.Common.Companion.TOKEN_RESPONSE

/**
 * isShowLoading is nullable, and only an explicit true shows or dismisses the dialog, so null
 * behaves like false.
 */
abstract class BaseResponseObserver<T>(private val view: BaseView? = null,
                                       private val isShowLoading: Boolean? = true,
                                       private val presenter: BasePresenterImpl<*>? = null
) : ResponseCallbacks<T>(), Observer<BaseResponse<T>> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        if (isShowLoading==true){
            view?.showProDialog()
        }
        // With a null presenter the subscription is not registered anywhere.
        presenter?.addDisposable(d)
    }

    override fun onNext(resBean: BaseResponse<T>) {
        // On this branch onSuccess is not called, so subclasses never receive that body.
        if (resBean.ret_code == TOKEN_RESPONSE) {
            //登录失效 退出登录并跳转登录页
            ToastUtil.showShort("登录失效请重新登录")
            MainApplication.logOut()
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
            // context rather than an Activity.
            MainApplication.mApplicationContext.startActivity(Intent(MainApplication.mApplicationContext,LoginPwdActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            onSuccess(resBean)
        }
        if (isShowLoading==true){
            view?.dismissProDialog()
        }

    }

    override fun onError(e: Throwable) {
        // onFailure runs before the dialog is dismissed.
        onFailure(e)
        if (isShowLoading==true){
            view?.dismissProDialog()
        }
    }

}
