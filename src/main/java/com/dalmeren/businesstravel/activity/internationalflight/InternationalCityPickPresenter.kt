/*
 * Runs the airport-city search for the picker screen. The request is subscribed on an io thread
 * and handled on the main thread; a success code delivers the list to the attached view, while any
 * other code shows ret_msg as a long toast.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * 国际航班城市选择
 */
class InternationalCityPickPresenter : BasePresenterImpl<InternationalCityPickContract.View>(),
    InternationalCityPickContract.Presenter {

    /**
     * Retrofit.retrofit must be set before this runs, since !! throws otherwise; the keyword and
     * domestic flag go to the request unchanged.
     */
    override fun searchAirportCity(word_like: String, domestic:Boolean) {
        Retrofit.retrofit!!.run {
            searchAirportCity(word_like,domestic).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<ArrayList<SearchAirportCitiesInfo>>(this@InternationalCityPickPresenter.mView,false){
                    override fun onSuccess(resBean: BaseResponse<ArrayList<SearchAirportCitiesInfo>>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE){
                            // Drops the result if the view has detached meanwhile; data may still
                            // be null, which the view shows as no results.
                            val view = this@InternationalCityPickPresenter.mView ?: return
                            view.searchSucceed(resBean.data)
                        }else{
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }
                    override fun onFailure(e: Throwable?) {
                    }
                })
        }
    }

}
