/*
 * Fetches a redirect URL from the backend on an IO thread and delivers the result on the Android
 * main thread. A successful response code forwards the data to the attached view as a shop URL,
 * while any other code, or a null response, shows a toast instead.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AllBusinessPresenter : BasePresenterImpl<AllBusinessContract.View>(), AllBusinessContract.Presenter {

    override fun getRedirectUrl() {
        Retrofit.retrofit!!.getRedirectUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            // A null data payload is passed on as an empty string, so this branch
                            // never hands null to showShopUrl.
                            mView?.showShopUrl(resBean.data ?: "")
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showLong("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }
}
