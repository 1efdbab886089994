/*
 * Defines the keyword search screen for international hotels. The view receives suggestion
 * results, a recommended hotel list and error messages, and the presenter offers a suggestion
 * lookup by city and keyword plus a recommended list query.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.InternationalHotelSuggestResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse

object InternationalKeyWordSearchContract {

    interface View :BaseView{
        fun showSearchResult(result: InternationalHotelSuggestResponse?)
        fun showRecommendInternationalHotel(response: InternationalHotelListResponse?)
        /**
         * Receives a failure message, which may be null, for the view to show.
         */
        fun showError(message: String?)
    }

    /**
     * Every parameter of both requests is passed as a String, including dates and guest and room
     * counts.
     */
    interface Presenter :
        BasePresenter<View> {
        /**
         * 获取搜索结果
         * */
        fun getInternationalSuggest(city_id: String,keyword_text: String)


        /**
         * 获取推荐酒店列表
         * */
        fun recommendInternationalHotelList(city_id: String,
                                            live_in_date:String,
                                            live_out_date:String,
                                            pub_or_pvt:String,
                                            room_num:String,
                                            adult_num:String,
                                            child_num:String,
                                            page_source:String)

    }

}
