/*
 * Pairs the city picker screen with its presenter: the presenter runs searchAirportCity with a
 * keyword and a domestic flag and reports back through searchSucceed, which may receive null.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo

/**
 * 国际航班城市选择
 */
object InternationalCityPickContract {

     interface View : BaseView {
        fun searchSucceed(cities: ArrayList<SearchAirportCitiesInfo>?)
    }

     interface Presenter : BasePresenter<View> {
        fun searchAirportCity(word_like:String, domestic:Boolean)
    }
}
