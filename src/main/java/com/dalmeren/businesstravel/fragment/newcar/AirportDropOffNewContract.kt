/*
 * Pairs a view that receives a possibly null CarCoreViolationBeforeResponse with a presenter,
 * bound to that view type, that starts a query from a CarCoreViolationBeforeUseCarParameter.
 */
package com.dalmeren.businesstravel.fragment.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter

object AirportDropOffNewContract {

    interface View : BaseView {
        fun showAboveProof(response: CarCoreViolationBeforeResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun queryUseCarAboveProof(parameter: CarCoreViolationBeforeUseCarParameter)
    }
}
