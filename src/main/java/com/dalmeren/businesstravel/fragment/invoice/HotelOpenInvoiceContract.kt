/*
 * Pairs the hotel invoice list view with a presenter that fetches filtered invoice records and
 * reports either the results or an error back to the view.
 */
package com.dalmeren.businesstravel.fragment.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo

object HotelOpenInvoiceContract {
    interface View : BaseView {
        /**
         * Empty defaults let a transport failure be reported with no code or message.
         */
        fun errorMessage(code :String="",message:String="")
        fun showHotelResponse(response : ArrayList<CommonOpenInvoiceListNewInfo>?)
    }
    interface Presenter : BasePresenter<View> {
        fun getOpenInvoiceNewList(book_time_start: String, book_time_end: String,
                                  travel_time_start: String, travel_time_end: String, type: String, search_text: String)
    }
}
