/*
 * Defines the contract for flight lookup: the presenter takes a flight number and a date as
 * strings, and the view gets the SearchFlightResponse, which may be null.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.SearchFlightResponse

object CarNewPickUpContract {
    interface Presenter:BasePresenter<View>{
        fun getFlightInfo(
            flightNum: String,
            flightDate:String
        )
    }

    interface View:BaseView {
        fun getFlightSucceed(it: SearchFlightResponse?)
    }
}
