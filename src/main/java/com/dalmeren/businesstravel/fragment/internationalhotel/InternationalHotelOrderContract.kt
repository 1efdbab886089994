/*
 * Defines the contract between the presenter and the view for international hotel orders. The
 * presenter requests the order list, cancel reasons, order detail, a cancellation and a check-out,
 * and the view receives each result through a matching callback. Besides the general showError,
 * the view has a separate error callback for cancel reasons.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelOrderListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import java.util.ArrayList

object InternationalHotelOrderContract {
    interface Presenter : BasePresenter<View> {
        /**
         * Only page_index, page_size and isShowLoading have no defaults; the other filters default
         * to empty strings, and belong_status defaults to "0". page_index is a String, while
         * page_size is an Int.
         */
        fun getInternationalHotelOrderList(
            page_index: String,
            page_size: Int,
            booking_start_date: String = "",
            booking_end_date: String = "",
            live_in_date: String = "",
            live_out_date: String = "",
            order_status: String = "",
            search_key: String = "",
            sort_rule: String = "",
            search_type: String = "",
            belong_status: String = "0",
            isShowLoading: Boolean?
        )

        fun getCancelReasonList()

        fun getInternationalOrderDetail(
            order_id: String
        )
        /**
         * A list of selected reasons is sent together with a free-text remark.
         */
        fun getInternationalOrderCancel(
            order_id: String,
            cancel_remark: String,
            cancel_reason: ArrayList<String>
        )

        /**
         * Its result reaches the view through showBackRoomSucceed.
         */
        fun internationalHotelOrderCheckOut(order_id: String)
    }

    interface View : BaseView {
        fun showOrderListData(data: InternationalHotelOrderListResponse?)
        fun showCancelReason(data: ArrayList<CancelReasonInfo>?)
        fun cancelReasonError()
        fun showOrderDetail(data: InternationalOrderDetailResponse?)
        fun showCancelSucceed()
        fun showBackRoomSucceed()
        fun showError()
    }
}
