/*
 * Loads the airport city list for the Chinese-city picker. The request runs on an IO thread and
 * its result is handled on the main thread. A response whose ret_code matches SUCCESS_RESPONSE
 * passes its data to the attached view, any other code shows the server's message, and a transport
 * error shows a fixed message.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationChineseCityPresenter : BasePresenterImpl<InternationChineseCityContract.View>(), InternationChineseCityContract.Presenter{

    override fun getAirportCity(){
        // Throws if Retrofit.retrofit has not been set.
        Retrofit.retrofit!!.getAirportCity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<AirportCitiesBean>(mView){
                // Errors show a server-fault message to the user.
                override fun onFailure(e: Throwable?) {
                    ToastUtil.showLong("服务端异常，请稍后再试")
                }

                override fun onSuccess(resBean: BaseResponse<AirportCitiesBean>?) {
                    // Kotlin's equals on a nullable String gives false for a null resBean or
                    // ret_code, so those cases take the else branch.
                    if (resBean?.ret_code.equals(SUCCESS_RESPONSE)) {
                             // resBean can't be null here because the equality check above
                             // succeeded; a detached view (null mView) drops the data.
                             mView?.getAirportSucceed(resBean!!.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }
            })

    }

}
