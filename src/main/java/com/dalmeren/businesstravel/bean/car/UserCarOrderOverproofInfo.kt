/*
 * Mutable id and description pair, with id defaulting to "-1" and description to an empty string.
 */
package com.dalmeren.businesstravel.bean.car

data class UserCarOrderOverproofInfo(
    var id: String? = "-1",
    var description: String? = ""
)
