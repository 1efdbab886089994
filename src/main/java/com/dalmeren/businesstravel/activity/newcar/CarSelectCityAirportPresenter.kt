/*
 * Requests geofence data for the given type and hands it to the view on the main thread. A success
 * code passes the data to showDate, and any other code shows the server message as a short toast.
 * A failed request does nothing, so the view is not called.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.CarAirportResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CarSelectCityAirportPresenter : BasePresenterImpl<CarSelectCityAirportContract.View>(),
    CarSelectCityAirportContract.Presenter {
    override fun queryCarGeoForCarAirPort(geofenceType: String) {
        // Both the Retrofit instance and the returned observable are force-unwrapped, so either
        // being null throws before a request starts.
        val observable = Retrofit.retrofit!!.queryCarGeoForCarAirPort(geofenceType)!!.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
        observable.subscribe(object : BaseResponseObserver<CarAirportResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<CarAirportResponse>?) {
                if (resBean?.ret_code.equals(SUCCESS_RESPONSE)) {
                    mView?.showDate(resBean?.data)
                } else {
                    ToastUtil.showShort(resBean?.ret_msg);
                }
            }

            override fun onFailure(e: Throwable) {
            }
        })
    }
}
