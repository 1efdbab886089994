/*
 * Looks up a flight by number and date over the network and passes the data to the attached view.
 * A success code hands the data over; any other code shows the server message as a long toast, and
 * a failed request shows a fixed network error toast.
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

class CarSearchFlightPresenter : BasePresenterImpl<CarSearchFlightContract.View>(),
    CarSearchFlightContract.Presenter {
    override fun getFlightInfo(flightNum: String, flightDate: String) {
        // The request runs on the io scheduler and results come back on the Android main thread,
        // so the view and toast calls happen on the UI thread.
        val observable = Retrofit.retrofit!!.getFlightInfo(flightNum, flightDate).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
        observable.subscribe(object : BaseResponseObserver<SearchFlightResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<SearchFlightResponse>?) {
                if (resBean?.ret_code.equals(SUCCESS_RESPONSE)) {
                    mView?.getFlightSucceed(resBean?.data)
                } else {
                    ToastUtil.showLong(resBean?.ret_msg);
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        })
    }
}
