/*
 * Pairs a presenter that requests airport cities with a view that receives the parsed result,
 * which may be null.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean

object ChineseCityContract {
    interface Presenter : BasePresenter<View> {
        fun getAirportCity()
    }

    interface View : BaseView {
        fun getAirportSucceed(it: AirportCitiesBean?)
    }
}
