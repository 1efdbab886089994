/*
 * Pairs a view that receives the airport response through showDate with a presenter that requests
 * it for a geofence type.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.CarAirportResponse

object CarSelectCityAirportContract {

    interface View : BaseView {
        fun showDate(response: CarAirportResponse?)
    }

    interface Presenter : BasePresenter<CarSelectCityAirportContract.View> {
        fun queryCarGeoForCarAirPort(geofenceType: String)
    }
}
