/*
 * Defines the view and presenter pair for invoice headers: fetch the header list, set a default
 * header by id, or clear the default, with one view callback for each successful outcome.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementResponse

object InvoiceRiseManagementContract {

    interface Presenter : BasePresenter<View> {
        fun getInvoiceHeader(company_id: String)
        //设置默认抬头
        fun saveUserDefaultTripInvoiceHeader(invoice_header_id:String)
        //取消默认抬头
        fun removeUserDefaultTripInvoiceHeader()
    }

    interface View : BaseView {
        fun showInvoiceHeader(info: InvoiceRiseManagementResponse?)
        fun setSucceed()
        fun cancelSucceed()
    }
}
