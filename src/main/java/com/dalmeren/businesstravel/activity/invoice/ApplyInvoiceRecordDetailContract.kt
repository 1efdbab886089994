/*
 * Links the record detail screen to its presenter: the presenter fetches a record by id and passes
 * the result to showData.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordDetailResponse

object ApplyInvoiceRecordDetailContract {

    interface View: BaseView {
        fun showData(response: ApplyRecordDetailResponse?)
    }

    interface Presenter: BasePresenter<View> {

        fun getAppApplyRecordDetail(id:String)

    }
}
