/*
 * Mirrors the fields of OtherPriceInfo; price is kept as text, not a number.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class PriceInfo(val currency_code: String? = "",
                     val price: String? = "",
                     val price_desc: String? = "")
