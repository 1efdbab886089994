/*
 * Declares the callbacks the invoice list screen implements and the two paged list requests its
 * presenter makes; each request answers with showResult or error.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.InvoiceListInfo

object MyInvoiceContract {

    interface View : BaseView {
        fun showResult(list: ArrayList<InvoiceListInfo>?, sum: String)
        fun error()
    }

    interface Presenter : BasePresenter<View> {
        fun getInvoiceList(userPersonId: String, pageNum: String, pageSize: String)
        fun getInvoiceListSup(userPersonId: String, pageNum: String, pageSize: String)
    }
}
