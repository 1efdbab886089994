/*
 * Fetches the hotel country-code list over Retrofit and forwards it to the attached view.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.CountryCodeInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalCountryCodePresenter:BasePresenterImpl<InternationalCountryCodeContract.View>(), InternationalCountryCodeContract.Presenter{
    override fun getIntlHotelCountry() {
        // The request runs on the io scheduler and is observed on the Android main thread, so
        // showCountry can update views directly.
        var observable = Retrofit.retrofit!!.getIntlHotelCountry()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<ArrayList<CountryCodeInfo>>(mView){
            override fun onSuccess(resBean: BaseResponse<ArrayList<CountryCodeInfo>>?) {
                // Only a ret_code equal to SUCCESS_RESPONSE passes the data on; any other code, or
                // a null response, shows ret_msg as a short toast, or an empty string if absent.
                if (resBean?.ret_code.equals(SUCCESS_RESPONSE)){
                    mView?.showCountry(resBean?.data)
                }else{
                    ToastUtil.showShort(resBean?.ret_msg ?: "")
                }
            }

            override fun onFailure(e: Throwable) {
            }
        })
    }

}
