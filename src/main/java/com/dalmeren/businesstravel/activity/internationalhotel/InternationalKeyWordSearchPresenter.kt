/*
 * Sends the international hotel keyword-suggestion and recommended-hotel-list requests through the
 * shared Retrofit service and routes each reply back to the attached view. Both calls run the
 * network request on the RxJava io scheduler and deliver the result on the Android main thread, so
 * view methods are only called from the UI thread. A reply counts as a success only when its
 * ret_code equals SUCCESS_RESPONSE. Otherwise its ret_msg goes to showError.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.InternationalHotelSuggestResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalKeyWordSearchPresenter : BasePresenterImpl<InternationalKeyWordSearchContract.View>(), InternationalKeyWordSearchContract.Presenter {
    override fun getInternationalSuggest(city_id: String, keyword_text: String) {
        // Retrofit.retrofit must already be set before this call, because the !! throws a
        // NullPointerException when it is null.
        Retrofit.retrofit!!.getInternationalSuggest(city_id, keyword_text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationalHotelSuggestResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<InternationalHotelSuggestResponse>?) {
                    // A null resBean yields a null ret_code, which fails this check and falls to
                    // the else branch with an empty message. That makes resBean known non-null
                    // inside the success branch, so data is read without a safe call.
                    if(resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showSearchResult(resBean.data)
                    } else {
                        mView?.showError(resBean?.ret_msg?:"")
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })

    }

    override fun recommendInternationalHotelList(
        city_id: String,
        live_in_date: String,
        live_out_date: String,
        pub_or_pvt: String,
        room_num: String,
        adult_num: String,
        child_num: String,
        page_source: String
    ) {
        // The eight strings are passed on unchanged and in the same order. No date, room count or
        // guest count is checked here.
        Retrofit.retrofit!!.recommendInternationalHotelList(
            city_id,
            live_in_date,
            live_out_date,
            pub_or_pvt,
            room_num,
            adult_num,
            child_num,
            page_source
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationalHotelListResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<InternationalHotelListResponse>?) {
                    if(resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showRecommendInternationalHotel(resBean.data)
                    } else {
                        mView?.showError(resBean?.ret_msg?:"")
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
