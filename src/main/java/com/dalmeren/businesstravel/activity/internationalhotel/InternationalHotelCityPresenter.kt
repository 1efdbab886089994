/*
 * Loads city data for the picker through Retrofit and RxJava, running the request on the io
 * scheduler and delivering the result on the main thread. Each response is checked against
 * SUCCESS_RESPONSE: on success its data goes to the view, and otherwise ret_msg is shown as a
 * toast. The continent load ignores failures. A search reports both rejected responses and errors
 * through showError, so the view can fall back to browsing.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelCityInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalHotelCityPresenter : BasePresenterImpl<InternationalHotelCityContract.View>(),
    InternationalHotelCityContract.Presenter {
    override fun intlHotelCity() {
        // The !! throws if getRetrofit returns null.
        Retrofit.getRetrofit()!!.intlHotelCity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ArrayList<InternationalHotelCityInfo>?>(mView) {

                override fun onSuccess(resBean: BaseResponse<ArrayList<InternationalHotelCityInfo>?>?) {
                    if (resBean == null || resBean.ret_code != SUCCESS_RESPONSE) {
                        ToastUtil.showLong(resBean?.ret_msg)
                    } else {
                        mView?.showIntlHotelCity(resBean.data)
                    }
                }

                // A failed continent load makes no view call, so the lists stay empty.
                override fun onFailure(e: Throwable) {}
            })
    }

    override fun searchCityByName(keyword: String) {
        Retrofit.getRetrofit()!!.searchCityByName(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ArrayList<CityInfo>?>(mView, false) {

                override fun onSuccess(resBean: BaseResponse<ArrayList<CityInfo>?>?) {
                    if (resBean == null || resBean.ret_code != SUCCESS_RESPONSE) {
                        ToastUtil.showLong(resBean?.ret_msg)
                        // After a rejected search, the view is also told to restore its browse
                        // lists, in addition to the toast.
                        mView?.showError()
                    } else {
                        mView?.showSearchResult(resBean.data)
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.showError()
                }
            })
    }
}
