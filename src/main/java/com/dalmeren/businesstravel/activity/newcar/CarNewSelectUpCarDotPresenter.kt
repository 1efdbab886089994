/*
 * Requests a recommended pick-up target for a location and gives the result to the view. The call
 * runs on an IO thread and delivers on the main thread. A success code forwards data, which may be
 * null, and any other code shows ret_msg as a long toast. Transport failures leave the view
 * untouched.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CarNewSelectUpCarDotPresenter : BasePresenterImpl<CarNewSelectUpCarDotContract.View>(),
    CarNewSelectUpCarDotContract.Presenter {
    override fun getRecommendTarget(
        city_name: String,
        lng: String,
        lat: String,
        address: String,
        probe_adsorption_type: String,
        geofence_point_type: String

    ) {
        Retrofit.retrofit!!.getRecommendTarget(city_name, lng, lat, address, probe_adsorption_type, geofence_point_type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<RecommendTargetResponse>(mView, isShowLoading = false) {
                override fun onSuccess(resBean: BaseResponse<RecommendTargetResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.getRecommendTarget(resBean?.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // Transport failures are ignored here, so the view is not called and no toast
                // appears.
                override fun onFailure(e: Throwable) {

                }
            })
    }
}
