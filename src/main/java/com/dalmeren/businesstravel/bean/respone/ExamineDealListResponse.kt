/*
 * Holds handled approval entries and a string count, both defaulting to empty values.
 */
package com.dalmeren.businesstravel.bean.respone

data class ExamineDealListResponse(
        val approval_order_list: ArrayList<ExamineDealListInfo>? = ArrayList(),
        val count: String? = ""
)
