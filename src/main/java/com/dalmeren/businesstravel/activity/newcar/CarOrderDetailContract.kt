/*
 * Declares the car order detail contract. The presenter loads an order's detail or cancels the
 * order, and the view shows the detail, moves on by order status, or reacts to a successful
 * cancel.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse

object CarOrderDetailContract {
    interface View : BaseView {
        fun showOrderDetail(response: CarOrderDetailResponse?)
        fun skip(orderStatus: String)
        fun cancelSucceed()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * isSkip is nullable with a default of false, so callers may leave it out or pass null.
         */
        fun getCarOrderDetail(orderId: String, memberId: String, isShowLoading: Boolean, isSkip: Boolean? = false)
        fun carOrderCancel(orderId: String, cancelReason: String)
    }
}
