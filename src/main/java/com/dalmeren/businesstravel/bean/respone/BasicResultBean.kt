/*
 * Groups three nullable string identifiers and three nullable integer counts; every field is
 * mutable and defaults to empty or zero.
 */
package com.dalmeren.businesstravel.bean.respone

data class BasicResultBean(
    var common_passenger_id: String? = "",
    var apply_id: String? = "",
    var order_no: String? = "",
    var my_approval_un_handle_count: Int? = 0,//	类型：null，int型	描述：我审批的待审批数量
    var total_un_handle_count: Int? = 0,//	类型：null，int型
    var wait_my_approval_un_handle_count: Int? = 0//	类型：null，int型
)
