/*
 * Room number, status and its CustomerInfo list; all nullable, defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class RoomDetailInfo(val room_number: String? = "",
                          val room_status: String? = "",
                          val customer_list: ArrayList<CustomerInfo>? = arrayListOf())
