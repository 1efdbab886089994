/*
 * Pairs the international city view callback with a presenter request that takes an isDomestic
 * flag, which is passed on to the network call.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean

object InternationalCityContract {
    interface View : BaseView {
        fun getAirportSucceed(response: AirportCitiesBean?)
    }

    interface Presenter : BasePresenter<InternationalCityContract.View> {
        fun getAirportCity(isDomestic:Boolean)
    }
}
