/*
 * Fetches a member's cost centers through Retrofit on the IO scheduler and delivers the outcome on
 * the main thread. It passes successful data to the attached view and shows the server message
 * otherwise.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.common.CostCenterResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CostCenterPresenter : BasePresenterImpl<CostCenterContract.View>(),
    CostCenterContract.Presenter {

    override fun getCostCenter(memberId: String) {

        // The client is forced non-null, so a null client throws here before any request is made.
        Retrofit.getRetrofit()!!.getCostCenter(memberId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CostCenterResponse?>(mView) {
                override fun onSuccess(resBean: BaseResponse<CostCenterResponse?>?) {
                    // Only a code equal to SUCCESS_RESPONSE reaches the view; any other code,
                    // including one from a null body, shows ret_msg, or an empty toast if that is
                    // null.
                    if (resBean?.ret_code.equals(SUCCESS_RESPONSE)) {
                        // With no view attached, mView is null and the data is dropped.
                        mView?.showResult(resBean?.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }
}
