/*
 * Defines which requests the hotel detail presenter makes and how the view hears of each result.
 * The presenter starts four requests. The view receives the hotel data and the room prices, plus a
 * success or failure call for adding and for deleting.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response

import java.util.ArrayList

/**
 * 契约类，定义p和v的交互接口
 */
object HotelDetailNewContract {
    interface Presenter : BasePresenter<View> {
        //获取酒店详情
        fun queryHotelDetail(hotel_id: String, autonavi_lng: String, autonavi_lat: String)

        //实时房态房价
        fun getRoomPriceNewV3(
            hotel_id: String,
            check_in_date: String,
            check_out_date: String,
            apply_detail_id: String,
            pub_or_pvt: String,
            passenger_member_ids: String,
            number_of_adults: String,
            number_of_rooms: String
        )

        /**
         * The result reaches the view as addSucceed or addFail.
         */
        fun addOrUpdateHotel(hotel_id: String, member_id: String)
        /**
         * Takes a list of hotel ids, so several can be removed in one request. The result arrives
         * as deleteSucceed or deleteFail.
         */
        fun deleteCollect(hotelIdList: ArrayList<String>)
    }

    interface View : BaseView {
        /**
         * Called only on a success code, with the reply's data cast to this type.
         */
        fun showHotelData(response: HotelDetailNewResponse?)
        fun showRoomData(response: RoomPriceNewV3Response?)
        fun addSucceed()
        fun addFail()
        fun deleteSucceed()
        fun deleteFail()
    }
}
