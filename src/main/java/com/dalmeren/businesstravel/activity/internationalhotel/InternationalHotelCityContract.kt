/*
 * Defines the city picker's MVP pair: the presenter loads all continents or searches cities by
 * keyword, and the view receives the continent list, the search matches, or a failure signal.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelCityInfo

object InternationalHotelCityContract {

    interface View : BaseView {

        fun showIntlHotelCity(response: ArrayList<InternationalHotelCityInfo>?)
        fun showSearchResult(response: ArrayList<CityInfo>?)
        fun showError()
    }

    interface Presenter : BasePresenter<View> {

        fun intlHotelCity()
        fun searchCityByName(keyword: String)
    }
}
