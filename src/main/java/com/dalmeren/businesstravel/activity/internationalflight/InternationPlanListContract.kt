/*
 * Pairs a view that receives either an international flight result or an error code and message
 * with a presenter that starts the lookup from a list parameter.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.InternationFlightResponse
import com.dalmeren.businesstravel.bean.InternationListParameter

object InternationPlanListContract {

    interface View:BaseView{
        /**
         * Receives null when the response carries no data.
         */
        fun showResult(internationFlightResponse: InternationFlightResponse?)
        fun showError(errCode: String, errMsg: String)
    }

    interface Presenter:BasePresenter<View>{
        fun getInternationFlight(info: InternationListParameter)
    }

}
