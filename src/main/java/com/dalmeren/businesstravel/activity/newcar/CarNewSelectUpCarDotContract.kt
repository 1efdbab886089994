/*
 * Declares the contract for choosing a pick-up point. The presenter sends a city, coordinates, an
 * address and two type strings, and the view receives the recommended target, which may be null.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse

object CarNewSelectUpCarDotContract {
    interface View : BaseView {
        fun getRecommendTarget(response: RecommendTargetResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getRecommendTarget(
            cityName: String,
            lng: String,
            lat: String,
            address: String,
            probeAdsorptionType: String,
            geofencePointType: String
        )
    }
}
