/*
 * Pairs a secret_code with a mutable, initially empty passenger list.
 */
package com.dalmeren.businesstravel.bean.bind12306

data class Common12306PassengerResponse(
    val secret_code: String? = "",
    val common_passenger_list: MutableList<Common12306PassengerInfo>? = mutableListOf())
