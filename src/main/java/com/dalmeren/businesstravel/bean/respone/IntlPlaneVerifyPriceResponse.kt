/*
 * Result of an international flight price check: price, tax, total and a pass flag.
 */
package com.dalmeren.businesstravel.bean.respone

data class IntlPlaneVerifyPriceResponse (
        val price: String? = "",
        val tax: String? = "",
        val total_price: String? = "",
        val is_pass: Boolean? = false
)
