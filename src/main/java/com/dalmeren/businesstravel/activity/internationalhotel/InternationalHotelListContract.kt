/*
 * Defines the contract between the international hotel list screen and its presenter. The
 * presenter receives the full search and filter state as strings in one getInternationalHotelList
 * call. The view gets the result back through showData.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse

object InternationalHotelListContract {
    interface View : BaseView {
        /**
         * The response is nullable because the presenter forwards the data field unchanged, even
         * on a successful code.
         */
        fun showData(response: InternationalHotelListResponse?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         *查询酒店列表接口
         */
        fun getInternationalHotelList(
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
        )
    }
}
