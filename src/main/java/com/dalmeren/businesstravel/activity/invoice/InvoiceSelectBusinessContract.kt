/*
 * Defines the view and presenter pair for picking bookings to invoice. The presenter runs one
 * query filtered by booking and travel date ranges, a type and search text, and the view has four
 * callbacks, one per business type, each taking the result list.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo

object InvoiceSelectBusinessContract{

    interface View: BaseView {
        fun showPlanResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>)
        fun showTrainResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>)
        fun showHotelResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>)
        fun showCarResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>)
        /**
         * Both parameters default to empty, so a failure that has no server code or message can
         * call this with no arguments.
         */
        fun errorMessage(code: String = "", message: String = "")

    }

    interface Presenter: BasePresenter<View> {
        fun getOpenInvoiceNewList(book_time_start:String,
                                  book_time_end:String,
                                  travel_time_start:String,
                                  travel_time_end:String,
                                  type:String,
                                  search_text:String)
    }

}
