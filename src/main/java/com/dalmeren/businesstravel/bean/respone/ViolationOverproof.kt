/*
 * Serializable pair of an id, which defaults to -1, and a description.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class ViolationOverproof(var id: Int? = -1,
                              var description: String? = ""): Serializable
