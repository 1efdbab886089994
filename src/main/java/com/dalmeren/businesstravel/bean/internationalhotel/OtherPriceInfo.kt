/*
 * Price, currency code and description as nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class OtherPriceInfo(val currency_code: String? = "",
                          val price: String? = "",
                          val price_desc: String? = "")
