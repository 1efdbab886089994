/*
 * Defines the calls between the flight-change screen and its presenter. The presenter submits the
 * change application and looks up fare rules by identifier, and the view receives either the
 * success notice or the fetched FaresInfo.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.request.IntlFlightChangeApplySubmitRequest
import com.dalmeren.businesstravel.bean.respone.FaresInfo

object InternationalPlaneReserveChangeContract {
    interface Presenter: BasePresenter<View> {
        fun intlFlightChangeApplySubmit(
            request: IntlFlightChangeApplySubmitRequest
        )

        fun searchGuestRule(fare_uuid: String)
    }

    interface View: BaseView {
        fun intlFlightChangeApplySubmitSucceed()

        fun showGuestRule(response: FaresInfo?)
    }
}
