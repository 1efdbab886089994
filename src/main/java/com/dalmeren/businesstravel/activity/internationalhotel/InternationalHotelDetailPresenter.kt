/*
 * Fetches hotel detail and room prices over Retrofit, running each call on the IO scheduler and
 * delivering the result on the Android main thread. Both requests follow the same path: a ret_code
 * equal to SUCCESS_RESPONSE sends the cast data to the view, and any other code shows ret_msg as a
 * long toast. mView is read with a safe call, so a result that arrives with no view attached is
 * dropped.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelDetailResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelRoomPriceResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalHotelDetailPresenter : BasePresenterImpl<InternationalHotelDetailContract.View>(),
    InternationalHotelDetailContract.Presenter {
    override fun getInternationalDetail(hotel_id: String, from_type: String) {
        Retrofit.retrofit!!.getInternationalDetail(
            hotel_id,from_type
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // This branch is only reached with a non-null resBean, since a null one
                        // makes the comparison false; the cast throws ClassCastException if data
                        // is of another type.
                        mView?.showHotelDetail(resBean.data as InternationalHotelDetailResponse)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }

    override fun getInternationalQueryRoomPrice(
        city_id: String,
        hotel_id: String,
        live_in_date: String,
        live_out_date: String,
        pub_or_pvt: String,
        room_num: String,
        nationality: String,
        adult_num: String,
        child_num: String,
        apply_detail_id: String,
        passenger_member_ids: String
    ) {
        // All eleven strings are passed in the contract's order, so the Retrofit method's
        // parameters must follow that same order.
        Retrofit.retrofit!!.getInternationalQueryRoomPrice(
            city_id,hotel_id,live_in_date,live_out_date,pub_or_pvt,room_num,nationality,adult_num,child_num,apply_detail_id,passenger_member_ids
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        mView?.showRoomPrice(resBean.data as InternationalHotelRoomPriceResponse)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })

    }
}
