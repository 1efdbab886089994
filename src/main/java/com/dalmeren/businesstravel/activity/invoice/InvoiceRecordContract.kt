/*
 * Defines the view and presenter pair for the invoice record list: the presenter takes filter and
 * paging values, and the view receives either the parsed response or a bare error signal.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceResponse

object InvoiceRecordContract {

    interface View : BaseView{
        fun showResponse(response: MyMakeInvoiceResponse?)
        fun error()
    }

    interface Presenter : BasePresenter<View>{
        /**
         * Every argument is a non-null String and is forwarded in this same order to the request.
         */
        fun myMakeInvoice(page_num:String,
                          invoice_status:String,
                          invoice_date_start:String,
                          invoice_date_end:String,
                          business_type:String,
                          date_type:String,
                          start_date:String,
                          end_date:String,
                          search_text:String)
    }

}
