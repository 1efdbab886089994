/*
 * Pairs the bus ticket screen's View, told through showSucceedData once a request is accepted,
 * with a Presenter that submits the request fields.
 */
package com.dalmeren.businesstravel.activity.bus

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object BusTicketContract {

    interface View: BaseView {

        fun showSucceedData()

    }

    interface Presenter: BasePresenter<View> {

        fun applyBusTicket(from_city: String,to_city: String,from_date: String,number_of_bus: String,telephone: String,member_id: String,is_need_car: Boolean)

    }
}
