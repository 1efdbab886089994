/*
 * Holds an id and a name, both nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.common

data class UserCardInfo(
    var id: String? = "",
    var name: String? = ""
)
