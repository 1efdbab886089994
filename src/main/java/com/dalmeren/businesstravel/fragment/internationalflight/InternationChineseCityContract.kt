/*
 * Pairs a view with a presenter for airport cities. The presenter exposes getAirportCity, and the
 * view receives a possibly null AirportCitiesBean through getAirportSucceed.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean

object InternationChineseCityContract {
    interface View : BaseView {
        fun getAirportSucceed(it : AirportCitiesBean?)
    }

    interface Presenter : BasePresenter<View> {
        fun getAirportCity()
    }
}
