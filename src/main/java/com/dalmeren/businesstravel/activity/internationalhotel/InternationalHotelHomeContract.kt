/*
 * Contract for the international hotel home screen: the presenter sends config, alert, examine,
 * banner, recommendation, travel-standard and city requests, and results come back through the
 * View callbacks. Every callback takes a nullable value, so views must handle null.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelStandardResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import java.util.ArrayList

object InternationalHotelHomeContract {

    interface View : BaseView {
        fun showConfig(response: UserConfigResponse?)
        fun showAlert(response: AlertResponse?)
        fun showExamineResponse(response: ExamineResponse?)
        fun showBannerData(list: ArrayList<AdvertListInfo>?)

        fun showRecommendInternationalHotel(response: InternationalHotelListResponse?)
        fun showHotelNewStandardResponse(response: InternationalHotelStandardResponse?)
        fun showConfigurationCity(response: CityInfo?)
    }

    interface Presenter : BasePresenter<View> {

        fun getUserConfig(member_id: String)

        fun getAlert(code: String)

        /**
         * Only this request and recommendInternationalHotelList take an isShowLoading flag; the
         * other requests have none.
         */
        fun getExamineList(
            member_id: String,
            is_domestic: String,
            business_type: String,
            isShowLoading: Boolean
        )

        fun getAdvertAndBannerList(bus_type: String)

        /**
         * The city, the dates and the room, adult and child counts all travel as strings, so
         * callers must format the numbers themselves.
         */
        fun recommendInternationalHotelList(
            city_id: String, live_in_date: String,
            live_out_date: String, pub_or_pvt: String, room_num: String,
            adult_num: String, child_num: String,
            page_source: String,
            isShowLoading: Boolean
        )

        /**
         * Passenger ids come as an ArrayList here, while getInternationalQueryRoomPrice in the
         * detail contract takes passenger_member_ids as a single String.
         */
        fun getTravelStandardsIntlHotel(
            passenger_member_ids: ArrayList<String>,
            apply_detail_id: String,
            arrive_city_id: String,
        )

        /**
         * Takes no arguments, unlike every other request in this contract.
         */
        fun configurationCity()
    }
}
