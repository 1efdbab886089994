/*
 * Fetches one page of international hotel search results and hands it to the list view.
 * getInternationalHotelList forwards every filter string unchanged to Retrofit, runs the request
 * on the io scheduler and observes on the main thread. The second argument to BaseResponseObserver
 * depends on whether the page is the first. A success code passes data to showData, and any other
 * code shows ret_msg as a long toast.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * This is compared as a string, not a number, so "01" or " 1" does not count as the first page.
 */
private const val FIRST_PAGE: String = "1"

class InternationalHotelListPresenter : BasePresenterImpl<InternationalHotelListContract.View>(), InternationalHotelListContract.Presenter {
    /**
     *查询酒店列表接口
     */
    override fun getInternationalHotelList(
        city_id: String,
        keyword_text: String,
        type: String,
        id: String,
        live_in_date: String,
        live_out_date: String,
        pub_or_pvt: String,
        room_num: String,
        adult_num: String,
        child_num: String,
        lng: String,
        lat: String,
        sort_rule: String,
        min_low_price: String,
        max_low_price: String,
        star_rating: String,
        search_distance: String,
        brand_ids: String,
        page_index: String,
        page_size: String
    ) {
        // getRetrofit()!! throws if no client is returned. Unlike some home-screen calls, the
        // returned Observable is used without a null assertion.
        Retrofit.getRetrofit()!!.getInternationalHotelList(
            city_id,
            keyword_text,
            type,
            id,
            live_in_date,
            live_out_date,
            pub_or_pvt,
            room_num,
            adult_num,
            child_num,
            lng,
            lat,
            sort_rule,
            min_low_price,
            max_low_price,
            star_rating,
            search_distance,
            brand_ids,
            page_index,
            page_size
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationalHotelListResponse>(mView, page_index == FIRST_PAGE) {
                override fun onSuccess(resBean: BaseResponse<out InternationalHotelListResponse>?) {
                    // A null resBean fails this comparison and reaches the toast branch with a
                    // null message.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // If the view has been cleared by the time the page arrives, mView is null
                        // and the result is dropped.
                        mView?.showData(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
