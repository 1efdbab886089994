/*
 * Declares the view and presenter roles for an invoice detail screen: getInvoiceDetail takes an
 * id, and showDetail receives a nullable InvoiceEnterParameter.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter

object InvoiceDetailContract {

    interface View: BaseView {
        fun showDetail(response: InvoiceEnterParameter?)
    }

    interface Presenter: BasePresenter<View> {

      fun getInvoiceDetail(id:String)

    }
}
