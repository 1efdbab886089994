/*
 * Pairs the automatic invoice entry screen's requests with their outcomes: attachment upload and
 * delete, recognition from an image URL, and submission of a list of invoices. Results come back
 * through showImagePath, deleteSucceed, ocrSucceed, ocrSubmitSucceed or error.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.OcrInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import java.io.File

/**
 * 类的作用：发票自动录入Contract
 */
object InvoiceOcrEnteringContract {
    interface Presenter: BasePresenter<View> {
        fun upLoadFile(file: File)
        fun deleteFile(id:String,filePath:String, isShowLoading: Boolean? = true)
        fun ocrRecognition(url:String)
        fun ocrEnteringInvoice(list:ArrayList<InvoiceEnterParameter>)
    }

    interface View: BaseView {
        fun showImagePath(response: UpLoadFileResponse?)
        fun deleteSucceed()
        /**
         * The list may be null, because the reply's data is passed through unchecked.
         */
        fun ocrSucceed(list: ArrayList<OcrInvoiceInfo>?)
        fun ocrSubmitSucceed()
        fun error()
    }
}
