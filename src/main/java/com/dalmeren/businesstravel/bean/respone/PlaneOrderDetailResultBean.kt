package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.invoice.OrderInvoiceInfo
import java.io.Serializable

/**
 * Serializable, so every non-null nested bean and list element must be serializable too, or
 * writing this object fails.
 */
data class PlaneOrderDetailResultBean(
    var air_ticket_order_info:AirTicketOrderInfoBean? = null,
    val air_ticket_pay_info:AirTicketPayInfoBean? = null,
    val tui_piao_process_record_info_list: ArrayList<RefundDetailBean>? = ArrayList(),
    var segment_list:ArrayList<SegmentListBean>? = ArrayList(),
    var passenger_list2:ArrayList<PassengerListBean2>? = ArrayList(),
    val price_info: PriceInfoBean? = null,
    val order_apply_invoice_detail: OrderInvoiceInfo? = null
):Serializable
