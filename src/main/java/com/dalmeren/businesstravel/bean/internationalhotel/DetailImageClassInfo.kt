/*
 * Mutable name paired with a selection flag; both can change after construction.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class DetailImageClassInfo(
    var name: String? = "",
    var isSelect: Boolean? = false
)
