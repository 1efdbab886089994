package com.dalmeren.businesstravel.bean.respone

/**
 * The reply envelope of the UserRetrofit and TicketRetrofit calls: ret_code ("10000" success,
 * "99012" token expired), ret_msg, and the payload in data.
 */
class ResponseBean<T>(
    val ret_code: String? = "",
    val ret_msg: String? = "",
    val data: T? = null
)
