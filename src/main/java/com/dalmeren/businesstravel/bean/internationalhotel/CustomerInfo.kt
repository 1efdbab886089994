/*
 * Holds one member's contact, card and department strings plus a list of DetailInfo entries.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.util.ArrayList

/**
 * Omitted arguments default to empty strings or an empty list, not null.
 */
data class CustomerInfo(
    val member_id: String? = "",
    val member_name: String? = "",
    val member_phone: String? = "",
    val card_no: String? = "",
    val card_type: String? = "",
    val department_name: String? = "",
    val is_out: String? = "",
    val detail_list: ArrayList<DetailInfo>? = ArrayList()
) {
}
