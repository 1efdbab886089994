/*
 * Pairs the invoice entry screen's requests with their outcomes. The presenter uploads or deletes
 * an attachment and submits an invoice, and it answers through showImagePath, deleteSucceed,
 * enteringSucceed or error.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import java.io.File

/**
 * 类的作用：发票录入Contract
 */
object InvoiceEnteringContract {
    interface Presenter: BasePresenter<View> {
        fun upLoadFile(file: File)
        /**
         * Overrides inherit this default, so callers that omit isShowLoading pass true.
         */
        fun deleteFile(id:String,filePath:String, isShowLoading: Boolean? = true)
        fun enteringInvoice(mInvoiceEnterParameter:InvoiceEnterParameter)
    }

    interface View: BaseView {
        fun showImagePath(response:UpLoadFileResponse?)
        fun deleteSucceed()
        fun enteringSucceed()
        fun error()
    }
}
