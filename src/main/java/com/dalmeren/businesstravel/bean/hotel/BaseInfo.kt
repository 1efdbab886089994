/*
 * Serializable mutable record of nullable strings, each defaulting to an empty string.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class BaseInfo(
    var id: String? = "",
    var name: String? = "",
    var first_letter: String? = "",
    var type_id: String? = ""
) : Serializable
