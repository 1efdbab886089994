/*
 * Serializable reason entry with an id, reason text, description and a nullable isSelect flag that
 * defaults to false.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class ViolationReasonsInfo(var id: Int? = -1,
                                var reason: String? = "",
                                var description: String? = "",
                                var isSelect: Boolean? = false): Serializable
