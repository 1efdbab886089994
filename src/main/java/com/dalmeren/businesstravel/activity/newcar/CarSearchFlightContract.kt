/*
 * Pairs a view that receives flight lookup results through getFlightSucceed with a presenter that
 * starts a lookup from a flight number and date.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.SearchFlightResponse

object CarSearchFlightContract  {

    interface View : BaseView {
        fun getFlightSucceed(it: SearchFlightResponse?)
    }

    interface Presenter : BasePresenter<CarSearchFlightContract.View> {
        fun getFlightInfo(flightNum: String, flightDate: String)
    }
}
