/*
 * Serializable name and value pair whose nullable strings both default to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class CouponInfo(val name: String? = "",
                      val value: String? = ""
) : Serializable
