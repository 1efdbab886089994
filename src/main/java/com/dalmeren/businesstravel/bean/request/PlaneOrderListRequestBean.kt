/*
 * Paged order list query for a member, filtered by statuses, passenger name, order and departure
 * time ranges, is_domestic, belong_status and ticket_use_status; paging defaults to page 1 and
 * limit 20.
 */
package com.dalmeren.businesstravel.bean.request

data class PlaneOrderListRequestBean(
    var member_id: String? = "",
    var request_id: String? = "",
    var order_status: String? = "",
    var select_status: String? = "",
    var page: Int = 1,
    var limit: Int = 20,
    var psg_name: String? = "",
    var start_order_time: String? = "",
    var end_order_time: String? = "",
    var start_dpt_time: String? = "",
    var end_dpt_time: String? = "",
    var is_domestic: String? = "",
    var belong_status: String? = "",
    var ticket_use_status: String? = ""
)
