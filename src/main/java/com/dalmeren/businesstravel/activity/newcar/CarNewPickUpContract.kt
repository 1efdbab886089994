package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.SearchFlightResponse

object CarNewPickUpContract {
    interface Presenter:BasePresenter<View>{
        /**
         * Both arguments are nullable, so implementations must handle a missing flight number or
         * date.
         */
        fun getFlightInfo(
            flightNum: String?,
            flightDate:String?
        )
    }

    interface View:BaseView {
        fun getFlightSucceed(it: SearchFlightResponse?)
    }
}
