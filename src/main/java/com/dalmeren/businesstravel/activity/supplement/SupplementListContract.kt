/*
 * Pairs the list screen's callbacks with the presenter's requests. Each Presenter call answers
 * through the View method of the same name, and finishRefresh ends a pending refresh or load-more
 * when a request yields no list.
 */
package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.bean.supplement.SuppleListResponse

object SupplementListContract {

    interface View : BaseView {
        fun getSupplementList(response: SuppleListResponse?)
        fun deleteSupplement(result: Any?)
        fun finishRefresh()
        fun getExpenseDetail(response: ExpenseDetailResponse?)
    }
    interface Presenter : BasePresenter<SupplementListContract.View> {
        /**
         * billNo receives the activity's search box text, or an empty string on refresh.
         */
        fun getSupplementList(pageNum: Int, pageSize: Int, billNo: String?)
        fun deleteSupplement(id: String)
        fun getExpenseDetail(id: String? = "",date_center_id: String? = "")
    }
}
