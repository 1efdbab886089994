/*
 * Fetches airport cities on an IO thread and delivers the outcome on the main thread. A success
 * code passes the data to the attached view, while any other code or a failed request only shows a
 * toast.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChineseCityPresenter:BasePresenterImpl<ChineseCityContract.View>(),ChineseCityContract.Presenter {

    override fun getAirportCity() {
        Retrofit.getRetrofit()!!
            .getAirportCity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    // Any other code shows the server's message, and the view is never called.
                    if (resBean?.ret_code == Global.Common.SUCCESS_RESPONSE) {
                        // A null data field reaches the view as null.
                        mView?.getAirportSucceed(resBean?.data as AirportCitiesBean?)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // Network or parsing errors show a fixed message, not the error itself.
                override fun onFailure(e: Throwable?) {
                    ToastUtil.showLong("服务端异常，请稍后再试")
                }
            })
    }
}
