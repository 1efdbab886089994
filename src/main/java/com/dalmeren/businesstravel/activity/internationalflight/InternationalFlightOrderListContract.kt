/*
 * Pairs the order list screen with its presenter: getOrderList asks for one page, and the view
 * receives either orderSucceed with the result or finishRefresh.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.FlightOrderListResponse

object InternationalFlightOrderListContract {
    interface View : BaseView{
        fun orderSucceed(it: FlightOrderListResponse?)

        fun finishRefresh()
    }

    interface Presenter : BasePresenter<View>{
        fun getOrderList(page: Int, limit: Int,select_status: String, is_domestic: String)
    }
}
