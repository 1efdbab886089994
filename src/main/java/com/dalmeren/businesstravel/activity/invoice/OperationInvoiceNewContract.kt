/*
 * Defines the view and presenter of the newer invoice flow. The presenter loads confirmation data
 * for an order type and order ids, which the view receives through showCommonData. It then submits
 * the application with header, open method, passengers and receivers, and success is reported
 * through applySucceed.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.InvoiceConfirmResponse
import com.dalmeren.businesstravel.bean.invoice.PassengerListPaInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiverListPaInfo

import java.util.ArrayList

object OperationInvoiceNewContract {
    interface View : BaseView {
        fun showCommonData(response: InvoiceConfirmResponse?)
        fun applySucceed()
    }

    interface Presenter : BasePresenter<View> {
        fun getInvoiceConfirmInfo(type:String,order_ids: ArrayList<String>)
        fun applyOpen(type:String,order_ids: ArrayList<String>,invoice_header_id:String,open_method:String,
                      passenger_list: ArrayList<PassengerListPaInfo>, receiver_list: ArrayList<ReceiverListPaInfo>)
    }
}
