/*
 * Pairs a presenter that saves or submits a ReimbursementDetailResponse with a view whose methods
 * of the same name receive each call's untyped response data.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse

object ReimbursementCreateContract {

    interface Presenter : BasePresenter<View> {
        fun saveDraft(parameter: ReimbursementDetailResponse)
        fun submitReimbursement(parameter: ReimbursementDetailResponse)
    }

    interface View : BaseView {
        fun saveDraft(it: Any?)
        fun submitReimbursement(it: Any?)
    }
}
