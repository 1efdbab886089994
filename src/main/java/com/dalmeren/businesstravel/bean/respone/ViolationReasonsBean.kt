/*
 * Holds one violation reason, with an id and its text.
 */
package com.dalmeren.businesstravel.bean.respone

data class ViolationReasonsBean(
    var id: Int? = -1,
    var reason: String? = "",
)
