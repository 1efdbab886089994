/*
 * Declares the view and presenter interfaces of the hotel list screen: the presenter starts list,
 * POI, city, travel standard and city business requests, and each result comes back through the
 * matching View callback.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse

object HotelListContract {

    /**
     * Each show method receives one parsed response type; showMoreDataError, requestFailure and
     * showBusinessError are the error paths.
     */
    interface View : BaseView {
        fun showHotelListData(res: HotelListResponse)
        fun showMoreData(res: HotelLoadPOIResponse)
        fun showHotelCityListData(res: HotelCityResponse)
        fun showMoreDataError(msg: String)
        fun requestFailure()
        fun showStandard(res: HotelNewStandardResponse)
        fun showBusiness(res: HotelCityBusinessResponse)
        fun showBusinessError()
    }

    interface Presenter : BasePresenter<View> {

        fun loadPoi(city_id: String, city_name: String)

        /**
         * scrollMap defaults to false; the implementation treats only page_index 1 with scrollMap
         * false as a first page.
         */
        fun getHotelList(parameter: HotelListParameter, scrollMap: Boolean? = false)

        fun getHotelStandard(passenger_member_ids: ArrayList<String>, apply_detail_id: String? = "", arrive_city_id: String, check_in_date: String)

        fun getHotelCityBusiness(city_id: String, check_in_date: String, check_out_date: String)

        fun getHotelCityList()
    }

}
