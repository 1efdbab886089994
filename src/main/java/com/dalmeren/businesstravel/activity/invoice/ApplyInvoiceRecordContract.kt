/*
 * Declares the view and presenter contract for the paged invoice-application record list. The
 * presenter fetches one page filtered by type, date range and status, and the view shows either
 * the data or an error.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordResponse

object ApplyInvoiceRecordContract {
    interface View: BaseView {
        fun showData(response: ApplyRecordResponse?)
        fun showError()
    }

    interface Presenter : BasePresenter<View> {
        fun pageAppApplyRecord(type: String, page_num: String, start_date: String, end_date: String, apply_status: String);
    }
}
