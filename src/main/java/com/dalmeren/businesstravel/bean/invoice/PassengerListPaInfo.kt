/*
 * Holds one passenger's member id, name and ticket id, none nullable.
 */
package com.dalmeren.businesstravel.bean.invoice

data class PassengerListPaInfo(
    val member_id: String,
    val name: String,
    val ticket_id: String
)
