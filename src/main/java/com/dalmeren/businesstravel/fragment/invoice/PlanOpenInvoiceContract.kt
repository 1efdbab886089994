/*
 * Pairs the view and presenter interfaces for loading orders that can be invoiced. The presenter's
 * getOpenInvoiceNewList takes booking and travel date ranges, a type and search text, and it
 * reports back through showPlanResponse or errorMessage.
 */
package com.dalmeren.businesstravel.fragment.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo

object PlanOpenInvoiceContract {
    interface View : BaseView {
        fun showPlanResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>?)

        fun errorMessage(
            code: String? = "",
            message: String? = ""
        )
    }

    interface Presenter : BasePresenter<View> {
        fun getOpenInvoiceNewList(
            book_time_start: String,
            book_time_end: String,
            travel_time_start: String,
            travel_time_end: String,
            type: String,
            search_text: String
        )
    }
}
