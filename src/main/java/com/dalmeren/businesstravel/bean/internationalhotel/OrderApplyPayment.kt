/*
 * Sums up the amounts of an order application and carries a list of OrderApplyRoomNight entries
 * for the rooms.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * The amounts are nullable strings that default to "". Each new instance gets its own empty
 * ArrayList for rooms, but null is still allowed.
 */
data class OrderApplyPayment(
    val apply_type: String?= "",
    val ori_total_room_price: String?= "",
    val total_customer_refund_amount: String?= "",
    val total_customer_refund_fee: String?= "",
    val company_payment_price: String?= "",
    val person_payment_price: String?= "",
    val total_price: String?= "",
    val order_apply_room_list: java.util.ArrayList<OrderApplyRoomNight>? = java.util.ArrayList()
)
