/*
 * Pairs each presenter request with the view callback that its implementation calls on a
 * successful reply; for example, getOrderDetail leads to detailSucceed.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse

object InternationalFlightOrderDetailContract {
    interface View : BaseView {
        fun detailSucceed(it: PlaneOrderDetailResponse?)
        fun cancelSucceed(it: Any?)
        fun createExamineSucceed(it: Any?)
        /**
         * Every View callback takes a nullable argument because it is given the reply's data field
         * unchanged.
         */
        fun getEleVoucherSucceed(response: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun getOrderDetail(order_no: String)
        fun cancelOrder(order_no: String)
        fun createExamineOrder(order_id: String, apply_id: String)
        fun getInternationalEleVoucher(ticket_no: String)
    }
}
