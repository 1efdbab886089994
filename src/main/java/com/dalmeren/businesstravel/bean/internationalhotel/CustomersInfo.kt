/*
 * Carries the same member fields as CustomerInfo, but detail_list holds plain strings instead of
 * DetailInfo objects.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.util.ArrayList

/**
 * Properties stay nullable, but any that are omitted default to empty values.
 */
data class CustomersInfo(
    val member_id: String? = "",
    val member_name: String? = "",
    val member_phone: String? = "",
    val card_no: String? = "",
    val card_type: String? = "",
    val department_name: String? = "",
    val is_out: String? = "",
    val detail_list: ArrayList<String>? = ArrayList()
) {
}
