/*
 * Requests the hotel city list through the Retrofit service on the IO scheduler and observes the
 * result on the Android main thread. It hands the payload to the attached view only when the
 * response's ret_code equals SUCCESS_RESPONSE.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CommonPaySuccessPresenter : BasePresenterImpl<CommonPaySuccessContract.View>(),
    CommonPaySuccessContract.Presenter {

    override fun getHotelCityList() {
        Retrofit.getRetrofit()!!.getHotelCityList()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelCityResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<HotelCityResponse>?) {
                    // A null response or any other ret_code is dropped without a callback, and
                    // mView?. skips delivery when no view is attached.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showHotelCityListData(resBean!!.data!!)
                    }
                }

                // Failures are ignored here, so the view gets no callback on error.
                override fun onFailure(e: Throwable?) {
                }

            })
    }
}
