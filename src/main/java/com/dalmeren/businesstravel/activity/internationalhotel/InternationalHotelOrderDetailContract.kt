/*
 * Declares the order detail screen's MVP pair. The presenter loads an order's detail, cancels the
 * order or checks it out. The view gets one callback for each: the loaded detail, cancel success
 * and check-out success.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse

object InternationalHotelOrderDetailContract {

    interface View : BaseView {
        fun showOrderDetail(response: InternationalOrderDetailResponse?)

        fun showCancelSucceed()

        fun showBackRoomSucceed()
    }

    interface Presenter : BasePresenter<View> {
        fun getInternationalOrderDetail(order_id: String)

        fun getInternationalOrderCancel(order_id: String, cancel_remark: String, cancel_reason: ArrayList<String>)

        fun internationalHotelOrderCheckOut(order_id: String)
    }

}
