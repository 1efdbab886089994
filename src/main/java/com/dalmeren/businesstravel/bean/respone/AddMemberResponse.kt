/*
 * Read-only holder of one common passenger id string, empty by default.
 */
package com.dalmeren.businesstravel.bean.respone

data class AddMemberResponse(
    val common_passenger_id: String? = ""
)
