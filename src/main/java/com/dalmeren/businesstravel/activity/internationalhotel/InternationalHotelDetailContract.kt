/*
 * Contract for the hotel detail screen: the presenter sends detail and room-price requests, and
 * each result comes back through its matching View callback.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelDetailResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelRoomPriceResponse

object InternationalHotelDetailContract {

    interface View : BaseView{
        //详情
         fun showHotelDetail(response: InternationalHotelDetailResponse?)
         /**
          * Receives the room prices asked for by getInternationalQueryRoomPrice; the presenter
          * passes the response data cast to this type.
          */
         fun showRoomPrice(response: InternationalHotelRoomPriceResponse?)
    }

    interface Presenter :BasePresenter<View>{
        fun getInternationalDetail(hotel_id: String,from_type:String)
        fun getInternationalQueryRoomPrice(city_id:String,hotel_id:String,live_in_date:String,live_out_date:String,pub_or_pvt:String,room_num:String,nationality:String,adult_num:String,child_num:String,apply_detail_id:String,passenger_member_ids:String)

    }

}
