/*
 * Pairs a passenger name with an ID number, both defaulting to empty strings.
 */
package com.dalmeren.businesstravel.bean.request

data class SamePassengerInfo(
    var psg_name: String? = "",
    var id_no: String? = ""
)
