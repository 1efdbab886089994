/*
 * Paged list query by member, approval fields and key word; paging defaults to page 1 of size 20.
 */
package com.dalmeren.businesstravel.bean.request

data class ExamineDealListRequestBean(
    var member_id: String? = "",
    var approval_order_flag: String? = "",
    var approval_status: String? = "",
    var key_word: String? = "",
    var page_index: Int = 1,
    var page_size: Int = 20
)
