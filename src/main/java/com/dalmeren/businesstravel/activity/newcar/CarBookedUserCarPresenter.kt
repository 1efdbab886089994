/*
 * Queries the server with the booked-car check parameter and passes the response data to the
 * attached view. The call runs on the IO scheduler, and the result is delivered on the main thread
 * so that showAboveProof can update the UI. A non-success code becomes a long toast of ret_msg.
 */
package com.dalmeren.businesstravel.activity.newcar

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

class CarBookedUserCarPresenter : BasePresenterImpl<CarBookedUserCarContract.View>(),
    CarBookedUserCarContract.Presenter {
    override fun queryUseCarAboveProof(parameter: CarCoreViolationBeforeUseCarParameter) {
        // Retrofit.retrofit must be set before this runs, and the parameter object is sent to
        // queryUseCarAboveProof as is.
        Retrofit.retrofit!!.queryUseCarAboveProof(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CarCoreViolationBeforeResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<CarCoreViolationBeforeResponse>?) {
                    // Success means ret_code equals SUCCESS_RESPONSE, and only then is the view
                    // called. Any other code only shows ret_msg.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showAboveProof(resBean.data!!)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }

}
