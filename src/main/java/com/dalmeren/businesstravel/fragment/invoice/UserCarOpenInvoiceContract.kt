/*
 * Defines the contract for the user-car invoice list: the presenter takes the date and search
 * filters, and the view receives either the order list or an error code and message.
 */
package com.dalmeren.businesstravel.fragment.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo

object UserCarOpenInvoiceContract {
    interface View : BaseView {
        fun showUserCarResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>?)
        /**
         * Both parameters default to empty strings, so a presenter may call this with no
         * arguments.
         */
        fun errorMessage(code: String? = "", message: String? = "")
    }

    interface Presenter : BasePresenter<View> {
        fun getOpenInvoiceNewList(
            book_time_start: String,//与book_time_end一起使用，下单的开始时间
            book_time_end: String,//与book_time_start一起使用，下单的结束时间
            travel_time_start: String,//出发日期开始时间
            travel_time_end: String,
            type: String,
            search_text: String
        )
    }
}
