/*
 * Declares the cancel screen's MVP pair. The presenter fetches cancel reasons and submits a
 * cancellation with order id, remark and reason list. The view receives the reasons or a success
 * signal.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo

object InternationalHotelOrderCancelContract {


    interface View : BaseView {
        fun showCancelReason(list: ArrayList<CancelReasonInfo>?)

        fun showCancelSucceed()
    }

    interface Presenter : BasePresenter<View> {
        fun getCancelReasonList()

        fun getInternationalOrderCancel(order_id: String, cancel_remark: String, cancel_reason: ArrayList<String>)
    }

}
