/*
 * Implements the car-status presenter with one network call per contract method, made through the
 * shared Retrofit service. Each call runs on the IO scheduler and delivers its result on the
 * Android main thread. Every handler follows the same rule: a ret_code equal to SUCCESS_RESPONSE
 * sends the payload, or a success signal, to the attached view, and any other code shows ret_msg
 * as a long toast. getDriverGeo and getCarMessage use the getResponseObserver helper with lambdas,
 * and the other methods subclass BaseResponseObserver directly. No method keeps state between
 * calls.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.DestinationPriceResponse
import com.dalmeren.businesstravel.bean.car.HistoryRoutePathResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ViolationOverproof
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CarStatusNewPresenter : BasePresenterImpl<CarStatusNewContract.View>(),
    CarStatusNewContract.Presenter {
    /**
     * The caller chooses isShowLoading, which is passed as the helper's third argument, while
     * getCarMessage always passes false there. A fixed "android" string is sent along with the
     * order id and firstRequest.
     */
    override fun getDriverGeo(orderId: String, firstRequest: String, isShowLoading: Boolean?) {
        // The !! makes the call throw a NullPointerException if the shared Retrofit instance is
        // null at this point.
        Retrofit.retrofit!!.getDriverGeo(orderId, firstRequest, "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getResponseObserver({
                // Because of the safe call, a null response falls into the else branch, which then
                // toasts a null message.
                if (it?.ret_code == SUCCESS_RESPONSE) {
                    // When mView is null the data is dropped without error.
                    mView?.showMapInfo(it.data)
                } else {
                    ToastUtil.showLong(it?.ret_msg)
                }
            }, {}, isShowLoading))
    }

    override fun getCarMessage(orderId: String) {
        Retrofit.retrofit!!.getCarMessage(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getResponseObserver({
                if (it?.ret_code == SUCCESS_RESPONSE) {
                    mView?.showDriverInfo(it.data)
                } else {
                    ToastUtil.showLong(it?.ret_msg)
                }
            }, {}, false))
    }

    override fun getHistoryRoutePath(orderId: String) {
        Retrofit.retrofit!!.getHistoryRoutePath(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HistoryRoutePathResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<HistoryRoutePathResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The route payload is passed on unchanged, possibly null.
                        mView?.showDriverRealityLine(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun carOrderCancel(orderId: String, cancelReason: String) {
        // cancelReason is sent as given. The view learns of success only through cancelSucceed,
        // which carries no payload.
        Retrofit.retrofit!!.carOrderCancel(orderId, cancelReason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.cancelSucceed()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun getNewDestinationEstimatePrice(orderId: String, newEndLng: String, newEndLat: String, currentLng: String, currentLat: String, currentAddressName: String, newEndName: String, arrCityName: String, arrCityId: String) {
        Retrofit.retrofit!!.getNewDestinationEstimatePrice(orderId, newEndLng, newEndLat, currentLng, currentLat, currentAddressName, newEndName, arrCityName, arrCityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<DestinationPriceResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<DestinationPriceResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showNewDestinationEstimatePrice(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun modifyOrderDestination(orderId: String, newEndLng: String, newEndLat: String, currentLng: String, currentLat: String, currentAddressName: String, newEndName: String, travelViolationOverproof: ViolationOverproof, estimate_price_id: String) {
        Retrofit.retrofit!!.modifyOrderDestination(orderId, newEndLng, newEndLat, currentLng, currentLat, currentAddressName, newEndName, travelViolationOverproof, estimate_price_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The view is given the newEndName captured from this call's arguments,
                        // because the code reads nothing from the Any-typed response.
                        mView?.modifySucceed(newEndName)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

}
