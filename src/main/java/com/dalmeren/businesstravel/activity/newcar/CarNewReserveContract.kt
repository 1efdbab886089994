/*
 * Declares the screen side and the presenter side of car reservation. The presenter loads
 * confirmed passengers, loads passengers by id, and creates an order, and each call reports back
 * through its matching View method.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.CreateUserOrderParameter
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

import java.util.ArrayList

object CarNewReserveContract {
    interface View : BaseView {
        fun showConfirmPassenger(it: ChooseMemberResponse?)
        fun passengerSucceed(it: MemberListResponse?)
        /**
         * In the presenter shown, orderId is an empty string when a successful reply carries no
         * order id.
         */
        fun createSucceed(orderId: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getConfirmPassengersNew(confirmMemberIds: ArrayList<String>)
        fun getPassengers(ids: ArrayList<String>)
        fun createOrder(mCreateUserOrderParameter: CreateUserOrderParameter)
    }
}
