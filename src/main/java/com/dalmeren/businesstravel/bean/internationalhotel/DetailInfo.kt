/*
 * Immutable label and content text pair, stored in CustomerInfo's detail_list.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class DetailInfo(
    val label: String? = "",
    val content: String? = ""
) {
}
