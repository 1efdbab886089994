/*
 * Asks the Retrofit service for one page of points records. The request runs on the IO scheduler
 * and its result arrives on the Android main thread. A reply whose ret_code equals
 * SUCCESS_RESPONSE passes its data to showData. Any other code shows ret_msg in a toast and calls
 * showError, and a transport failure also calls showError. Every call to the view uses a safe
 * call, so nothing is delivered while mView is null.
 */
package com.dalmeren.businesstravel.fragment.integral

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.integral.IntegralListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 描述　: 积分商城列表
 */
class IntegralMallPresenter : BasePresenterImpl<IntegralMallContract.View>(),
    IntegralMallContract.Presenter {
    override fun getIntegralList(page_num: String, page_size: String, integral_type: String) {
        // The !! throws NullPointerException if the shared Retrofit instance has not been set.
        val observable = Retrofit.retrofit!!.getIntegralList(page_num, page_size, integral_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<Any>(mView) {
            override fun onSuccess(resBean: BaseResponse<out Any>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    // A null data field casts to null, which showData treats as an empty page.
                    // Data of any other type would throw ClassCastException.
                    mView?.showData(resBean.data as IntegralListResponse?)
                } else {
                    ToastUtil.showLong(resBean?.ret_msg)
                    mView?.showError()
                }
            }

            override fun onFailure(e: Throwable?) {
                mView?.showError()
            }
        })
    }
}
