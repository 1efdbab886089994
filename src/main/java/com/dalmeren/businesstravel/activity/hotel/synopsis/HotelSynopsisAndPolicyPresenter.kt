/*
 * Fetches one hotel's detail record and hands it to the synopsis-and-policy view. The request for
 * the hotel id and coordinates runs on the IO scheduler, and its result comes back on the main
 * thread to a BaseResponseObserver bound to mView. A ret_code equal to SUCCESS_RESPONSE forwards
 * the payload to showHotelData. Any other code shows ret_msg as a short toast.
 */
package com.dalmeren.businesstravel.activity.hotel.synopsis

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelSynopsisAndPolicyPresenter : BasePresenterImpl<HotelSynopsisAndPolicyContract.View>(),
    HotelSynopsisAndPolicyContract.Presenter {

    override fun queryHotelDetail(hotel_id: String, autonavi_lng: String, autonavi_lat: String) {
        Retrofit.retrofit!!.queryHotelDetail(
            hotel_id,
            autonavi_lng,
            autonavi_lat
        )!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseResponseObserver<HotelDetailNewResponse?>(
                    mView
                ) {
                    override fun onSuccess(resBean: BaseResponse<HotelDetailNewResponse?>?) {
                        when (resBean?.ret_code) {
                            SUCCESS_RESPONSE -> {
                                // The data goes to the view even when it is null, so showHotelData
                                // must handle a null response.
                                mView?.showHotelData(resBean.data)
                            }
                            else -> {
                                ToastUtil.showShort(resBean?.ret_msg)
                            }
                        }
                    }

                    // This handler calls no view method, so after a transport failure the view
                    // never receives showHotelData.
                    override fun onFailure(e: Throwable?) {}

                })
    }
}
