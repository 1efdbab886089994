/*
 * Declares the order-reimbursement view and presenter. The presenter loads pages of orders and
 * creates a reimbursement from the chosen order ids, and the view receives each result.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.OrderReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse

object OrderReimbursementContract {
    interface View : BaseView {
        fun getOrderReimbursementList(it: OrderReimbursementResponse?)
        fun createReimbursementByOrder(it: ReimbursementDetailResponse?)
        /**
         * Lets the view close its refresh or load-more indicator when no list arrives.
         */
        fun finishRefresh()
    }
    interface Presenter : BasePresenter<View> {
        fun getOrderReimbursementList(pageNum: Int,pageSize:Int)
        fun createReimbursementByOrder(cCostDatacenterIdList:ArrayList<String>)
    }
}
