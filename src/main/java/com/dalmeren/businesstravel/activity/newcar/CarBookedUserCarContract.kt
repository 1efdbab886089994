/*
 * Declares the contract for the booked-car screen's pre-use check: the presenter sends a
 * CarCoreViolationBeforeUseCarParameter, and the view receives the CarCoreViolationBeforeResponse
 * through showAboveProof.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter

object CarBookedUserCarContract {

    interface View : BaseView {
        fun showAboveProof(response: CarCoreViolationBeforeResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun queryUseCarAboveProof(parameter: CarCoreViolationBeforeUseCarParameter)
    }

}
