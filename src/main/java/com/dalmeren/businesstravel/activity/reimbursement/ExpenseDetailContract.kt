/*
 * Declares one view callback and one presenter request for expense details, both nullable ids
 * defaulting to an empty string.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse

object ExpenseDetailContract {
    interface View : BaseView {
        fun getExpenseDetail(it: ExpenseDetailResponse?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Overrides cannot restate these defaults, so a call with no arguments takes both ""
         * values from here.
         */
        fun getExpenseDetail(id: String? = "", date_center_id: String? = "")
    }
}
