/*
 * Pairs the invoice-operation screen with its presenter: the presenter submits an
 * ApplyInvoiceParameter, and the view is told when that succeeds.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.ApplyInvoiceParameter

object OperationInvoiceContract {
    interface View : BaseView {
        fun operationSucceed()
    }

    interface Presenter : BasePresenter<View> {
        fun operationInvoice(info:ApplyInvoiceParameter)
    }
}
