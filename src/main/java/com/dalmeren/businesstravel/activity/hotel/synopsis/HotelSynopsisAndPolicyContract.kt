/*
 * Pairs a view that renders hotel detail data with a presenter that asks for that detail by hotel
 * id and a longitude/latitude pair.
 */
package com.dalmeren.businesstravel.activity.hotel.synopsis

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse

object HotelSynopsisAndPolicyContract {
    interface View : BaseView {
        fun showHotelData(response: HotelDetailNewResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun queryHotelDetail(hotel_id: String, autonavi_lng: String, autonavi_lat: String)
    }
}
