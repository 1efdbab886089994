/*
 * Pairs a presenter that takes a page number, passed as a string, with a view that receives the
 * resulting MyMakeInvoiceResponse, which may be null.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceResponse

object IssueInvoiceContract {
    interface Presenter : BasePresenter<View> {
        fun myMakeInvoice(
            page_num: String
        )
    }

    interface View : BaseView {
        fun showResponse(response: MyMakeInvoiceResponse?)
    }
}
