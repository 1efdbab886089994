/*
 * Implements getUserCarCityList: it requests the city list on the io scheduler and hands the
 * result to the attached view on the main thread. A non-success ret_code shows ret_msg in a short
 * toast instead, and errors that reach onFailure are dropped.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class UserCarSelectCityPresenter :  UserCarSelectCityContract.Presenter, BasePresenterImpl<UserCarSelectCityContract.View>() {
    override fun getUserCarCityList() {
        Retrofit.getRetrofit()!!.getUserCarCityList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // data is cast to a nullable HotelCityResponse, so null data reaches the
                        // view as null; mView?. skips the call when mView is null.
                        mView?.showUserCarCityData(resBean?.data as HotelCityResponse?)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }
}
