package com.dalmeren.businesstravel.hotel.bean

/**
 * The reply envelope of the HotelRetrofit calls: ret_code ("10000" success, "99012" token
 * expired), ret_msg, and the payload in data.
 */
open class BaseResponse<out T>(
    val ret_code: String? = "",
    val ret_msg: String? = "",
    val data: T? = null
)
