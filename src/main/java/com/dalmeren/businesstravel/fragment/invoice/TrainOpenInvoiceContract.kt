/*
 * Pairs the train-invoice presenter with its view: one presenter request fetches invoiceable
 * orders filtered by booking and travel date ranges, a type code and search text. The view then
 * receives either the list, which may be null, or an error code and message.
 */
package com.dalmeren.businesstravel.fragment.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo

object TrainOpenInvoiceContract {
    interface Presenter : BasePresenter<TrainOpenInvoiceContract.View> {
        /**
         * 获取可开票的订单列表
         * @param book_time_start 预订时间开始
         * @param book_time_end 预订时间结束
         * @param travel_time_start 旅行时间开始
         * @param travel_time_end 旅行时间结束
         */
        fun getOpenInvoiceNewList(
            book_time_start: String,
            book_time_end: String,
            travel_time_start: String,
            travel_time_end: String,
            type: String,
            search_text: String
        )
    }

    interface View : BaseView {
        fun showTrainResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>?)
        fun errorMessage(code: String? = "", message: String? = "")
    }
}
