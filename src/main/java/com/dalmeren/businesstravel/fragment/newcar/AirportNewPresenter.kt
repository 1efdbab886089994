/*
 * Runs the use-car query on an IO scheduler and observes it on the Android main thread. A
 * SUCCESS_RESPONSE code sends the cast payload to the view; any other code toasts ret_msg.
 */
package com.dalmeren.businesstravel.fragment.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AirportNewPresenter: AirportNewContract.Presenter,
    BasePresenterImpl<AirportNewContract.View>() {
    override fun queryUseCarAboveProof(parameter: CarCoreViolationBeforeUseCarParameter) {
        // Retrofit.retrofit must be set before this runs, or the !! throws.
        Retrofit.retrofit!!.queryUseCarAboveProof(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The data is cast to CarCoreViolationBeforeResponse. A null payload stays
                        // null, and a detached view makes the call a no-op.
                        mView?.showAboveProof(resBean?.data as CarCoreViolationBeforeResponse?)
                    } else {
                        // On a non-success code, the view gets no callback and the server message
                        // is shown as a long toast.
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // A failed request triggers nothing in this override.
                override fun onFailure(e: Throwable) {
                }
            })
    }
}
