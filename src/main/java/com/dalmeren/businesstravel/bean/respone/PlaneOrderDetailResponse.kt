/*
 * Serializable plane order detail combining order, payment, refund record, segment, passenger,
 * price and invoice data.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Nested objects default to null and lists default to empty, so both can still be null and callers
 * must check.
 */
data class PlaneOrderDetailResponse(
        var air_ticket_order_info: AirTicketOrderInfo? = null,
        val air_ticket_pay_info: AirTicketPayInfoBean? = null,
        val tui_piao_process_record_info_list: ArrayList<RefundDetailInfo>? = arrayListOf(),
        var segment_list:ArrayList<SegmentListInfo>? = ArrayList(),
        var passenger_list2:ArrayList<PassengerListInfo2>? = ArrayList(),
        val price_info: PriceInfoBean? = null,
        val order_invoice: OrderInvoice? =null
):Serializable
