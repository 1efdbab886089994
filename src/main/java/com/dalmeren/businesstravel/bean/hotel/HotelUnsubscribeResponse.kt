/*
 * Holds an order id, an all-refund flag and a room list.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelUnsubscribeResponse(val order_id: String? = "", val all_refund_flag: String? = "", val room_list: ArrayList<HotelPersonInfo>? = ArrayList())
