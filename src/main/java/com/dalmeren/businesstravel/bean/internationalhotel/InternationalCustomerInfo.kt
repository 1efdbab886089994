/*
 * Holds one guest's room, member, name, phone, department and cost-center details as mutable
 * strings.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * is_out is non-null and has no default, so every construction must pass it, while the other
 * fields default to empty strings.
 */
data class InternationalCustomerInfo(
    var room_number: String? = "",
    var member_id: String? = "",
    var first_member_name: String? = "",
    var last_member_name: String? = "",
    var member_phone: String? = "",
    var department_id: String? = "",
    var department_name: String? = "",
    var cost_center_id: String? = "",
    var cost_center_name: String? = "",
    var is_out: String
)
