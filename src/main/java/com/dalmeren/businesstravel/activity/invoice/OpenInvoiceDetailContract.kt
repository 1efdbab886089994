/*
 * Pairs the invoice detail view, which has a single success callback, with a presenter that
 * records downloads and sends invoice files to customer emails.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object OpenInvoiceDetailContract {
    interface View: BaseView {
        fun showSucceedStr()
    }

    interface Presenter : BasePresenter<View> {
        fun saveInvoiceDownloadRecord(invoice_id: String)
        fun sendToCustomer( invoice_serial_no:String,send_file_type_list:ArrayList<String>,custom_email_list:ArrayList<String>,custom_phone_list:ArrayList<String>?)
    }
}
