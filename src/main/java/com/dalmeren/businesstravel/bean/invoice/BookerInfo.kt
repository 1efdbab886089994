/*
 * Holds a booker's member id, name and email, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.invoice

data class BookerInfo(
    val member_id:String?="",
    val name:String?="",
    val email:String?="",
)
