/*
 * Sends the screen's two network requests through Retrofit, working on the io scheduler and
 * delivering results on the main thread. Only a ret_code equal to SUCCESS_RESPONSE reaches the
 * view. Any other code shows ret_msg as a toast, and transport failures are dropped silently.
 */
package com.dalmeren.businesstravel.activity.integral

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.integral.IntegralAccountResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class IntegralMallPresenter : BasePresenterImpl<IntegralMallContract.View>(),
    IntegralMallContract.Presenter {
    override fun getIntegralInfo() {
        Retrofit.retrofit!!.getIntegralInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    when (resBean?.ret_code) {
                        SUCCESS_RESPONSE -> {
                            // The untyped data is cast to IntegralAccountResponse?. mView?. skips
                            // the call when no view is attached.
                            mView?.showAccountData(resBean.data as IntegralAccountResponse?)
                        }

                        else -> {
                            // A null response or message shows an empty short toast.
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }

                    }
                }

                override fun onFailure(e: Throwable?) {
                }

            })
    }

    override fun getRedirectUrl() {
        Retrofit.retrofit!!.getRedirectUrl().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        if (mView != null) {
                            // Null data becomes "", so showShopUrl always gets a string.
                            mView!!.showShopUrl(resBean.data as String? ?: "")
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }

            })

    }

}
