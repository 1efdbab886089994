package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.integral.IntegralAccountResponse
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import java.io.Serializable

/**
 * 酒店订单详情：订单、房间与入住人、支付、发票与积分
 */
data class HotelOrderDetailResponse(
    val hotel_order: HotelOrderInfos? = null,
    val room_and_nights: ArrayList<RoomAndPeople>? = ArrayList(),
    val hotel_payment: HotelPay? = null,
    val order_invoice: OrderInvoice? = null,
    val member_integral_info: IntegralAccountResponse? = null
) : Serializable
