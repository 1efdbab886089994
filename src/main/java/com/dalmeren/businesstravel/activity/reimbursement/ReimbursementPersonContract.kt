/*
 * Declares the person-lookup MVP pair. The presenter takes four optional filters, and the view
 * receives the resulting person list, which may be null.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPersonResponse

object ReimbursementPersonContract {
    interface View : BaseView {
        fun getReimbursementPerson(it: ArrayList<ReimbursementPersonResponse>?)

    }

    interface Presenter : BasePresenter<View> {
        fun getReimbursementPerson(
                apply_no: String?, bill_no: String?, order_no: String?, member_name: String?
        )


    }
}
