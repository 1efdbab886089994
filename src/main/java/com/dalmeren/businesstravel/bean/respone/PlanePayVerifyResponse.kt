/*
 * Holds one nullable paid flag for a plane payment check, defaulting to false.
 */
package com.dalmeren.businesstravel.bean.respone

data class PlanePayVerifyResponse(
        val is_pay: Boolean? = false
)
