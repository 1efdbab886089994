/*
 * Starts the network requests for the hotel detail screen and routes each reply to its own
 * observer. Each method gets an Observable from the shared Retrofit service, runs the request on
 * the io scheduler, and delivers results on the main thread. It then subscribes a matching
 * observer, giving it this presenter and the current mView. Every call sends a fresh request. The
 * observers reach the view through presenter.mView when the reply arrives.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response
import com.dalmeren.businesstravel.http.Retrofit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class HotelDetailNewPresenter : BasePresenterImpl<HotelDetailNewContract.View>(),
    HotelDetailNewContract.Presenter {

    /**
     * The !! operators throw NullPointerException if the service or the returned Observable is
     * null, before any request starts.
     */
    override fun queryHotelDetail(hotel_id: String, autonavi_lng: String, autonavi_lat: String) {
        val observable: Observable<BaseResponse<HotelDetailNewResponse>> =
            Retrofit.getRetrofit()!!.queryHotelDetail(hotel_id, autonavi_lng, autonavi_lat)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Because of observeOn(mainThread), this observer's callbacks, and so the view updates,
        // run on the UI thread.
        observable.subscribe(HotelDetailObserver(this, mView))
    }

    override fun getRoomPriceNewV3(
        hotel_id: String,
        check_in_date: String,
        check_out_date: String,
        apply_detail_id: String,
        pub_or_pvt: String,
        passenger_member_ids: String,
        number_of_adults: String,
        number_of_rooms: String
    ) {
        // All eight values are passed through unchanged as strings; for example, number_of_rooms
        // "1" is sent as "1".
        val observable: Observable<BaseResponse<RoomPriceNewV3Response>> =
            Retrofit.getRetrofit()!!.getRoomPriceNewV3(
                hotel_id,
                check_in_date,
                check_out_date,
                apply_detail_id,
                pub_or_pvt,
                passenger_member_ids,
                number_of_adults,
                number_of_rooms
            )!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(RoomPriceObserver(this, mView))
    }

    override fun addOrUpdateHotel(hotel_id: String, member_id: String) {
        val observable: Observable<BaseResponse<Any>> =
            Retrofit.getRetrofit()!!.addOrUpdateHotel(hotel_id, member_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The reply is handled by AddOrUpdateHotelObserver, which calls addSucceed or addFail.
        observable.subscribe(AddOrUpdateHotelObserver(this, mView))
    }

    override fun deleteCollect(hotelIdList: ArrayList<String>) {
        val observable: Observable<BaseResponse<Any>> =
            Retrofit.getRetrofit()!!.deleteCollectList(hotelIdList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The whole id list goes in one request; DeleteCollectObserver reports the single outcome.
        observable.subscribe(DeleteCollectObserver(this, mView))
    }
}
