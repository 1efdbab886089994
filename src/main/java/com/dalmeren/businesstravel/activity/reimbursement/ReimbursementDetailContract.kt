/*
 * Pairs a presenter that fetches one reimbursement by bill number with a view that receives the
 * parsed ReimbursementDetailResponse, which may be null.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse

object ReimbursementDetailContract {

    interface Presenter : BasePresenter<View> {
        fun getReimbursementDetail(billNo:String)
    }

    interface View : BaseView {
        fun getReimbursementDetail(it: ReimbursementDetailResponse?)
    }
}
