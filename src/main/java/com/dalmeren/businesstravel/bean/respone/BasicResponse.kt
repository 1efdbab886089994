package com.dalmeren.businesstravel.bean.respone

/**
 * "common_passenger_id": "1",
"apply_id": "76",
"order_no":

"my_approval_un_handle_count": 2,
"total_un_handle_count": 8,
"wait_my_approval_un_handle_count": 2
 */
data class BasicResponse(
    var common_passenger_id:String?="",
    var apply_id:String?="",
    var order_no:String?="",
    var my_approval_un_handle_count:Int?=0,
    var total_un_handle_count:Int?=0,
    var wait_my_approval_un_handle_count:Int?=0,
)
