/*
 * Looks up a flight by number and date for the pick-up screen and passes the result to the
 * attached view. The request runs on an IO thread and its callbacks run on the main thread. A
 * success code passes the payload on, any other code shows the server's message as a long toast,
 * and a transport failure shows a fixed short toast.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.SearchFlightResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CarNewPickUpPresenter : BasePresenterImpl<CarNewPickUpContract.View>(),
    CarNewPickUpContract.Presenter {
    override fun getFlightInfo(flightNum: String, flightDate: String) {
        // Retrofit.retrofit must already be set up before this is called, because the !! throws if
        // it is still null.
        Retrofit.retrofit!!.getFlightInfo(flightNum, flightDate).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<SearchFlightResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<SearchFlightResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.getFlightSucceed(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }
}
