/*
 * Holds an account, password and member id, each nullable and defaulting to empty.
 */
package com.dalmeren.businesstravel.hotel.bean

data class LoginAccountPasswordInfo(
    var account:String? = "",
    var password:String? = "",
    var memberId:String? = "",
)
