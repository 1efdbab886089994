/*
 * Declares the callbacks a payee screen implements and the requests its presenter makes to add or
 * edit a payee. The view methods receive the server's response data after the matching presenter
 * call succeeds.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

/**
 * 新增收款人
 * **/
object AddPayeeContract {

    interface View : BaseView {
        fun addPayee(it: Any?)

        fun editPayee(it: Any?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The bank fields default to empty strings, so callers may leave them out. editPayee takes
         * the same fields plus the id of the record it changes.
         */
        fun addPayee(
            person_name: String,
            person_code: String,
            payee_type: Int,
            payee_name: String,
            bank_name: String? = "",
            bank_card_no: String? = "",
            bank_type: String? = ""
        )
        //修改
        fun editPayee(
            id: String,
            person_name: String,
            person_code: String,
            payee_type: Int,
            payee_name: String,
            bank_name: String? = "",
            bank_card_no: String? = "",
            bank_type: String? = ""
        )
    }
}
