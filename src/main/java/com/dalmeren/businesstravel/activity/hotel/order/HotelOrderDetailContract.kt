/*
 * Declares the contract between the hotel order detail screen and its presenter. Each presenter
 * method takes an order id, runs one request, and reports the outcome back through a View
 * callback.
 */
package com.dalmeren.businesstravel.activity.hotel.order

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo

object HotelOrderDetailContract {
    interface View : BaseView {
        fun showData(it: HotelOrderDetailResponse?)
        fun onCancelSucceed()
        /**
         * Receives the whole response whatever its ret_code, so the view decides what counts as
         * success.
         */
        fun onExamineSucceed(it: BaseResponse<Any>?)
        fun setUnHotelDetailList(it: ArrayList<HotelUnsubscribeInfo>)
        fun showPDFUrl(response: String)
        /**
         * The presenter calls this with the server message when showPDFUrl throws.
         */
        fun showErrorStr(errorString: String)
        fun onCancelRoomSharingSucceed()
    }

    interface Presenter : BasePresenter<View> {
        fun getHotelOrderDetail(order_id: String)
        fun cancelOrder(order_id: String)
        fun createExamineOrder(order_id: String,apply_id: String)
        fun getUnHotelDetail(order_id: String)
        fun getEleVoucher(order_id: String,ticket_id:String)
        fun cancelOrderRoomSharing(order_id: String)
    }
}
