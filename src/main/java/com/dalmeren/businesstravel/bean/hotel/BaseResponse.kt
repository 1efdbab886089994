/*
 * Generic reply wrapper holding a code, message and typed payload.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.google.gson.annotations.SerializedName

open class BaseResponse<out T>(
    @SerializedName("ret_code")
    private val _ret_code: String? = "",
    @SerializedName("ret_msg")
    private val _ret_msg: String? = "",

    /**
     * 数据
     */
    val data: T?
) {

    /**
     * Gson can skip the constructor defaults, so null reads here as an empty string.
     */
    val ret_code: String
        get() = _ret_code ?: ""

    val ret_msg: String
        get() = _ret_msg ?: ""
}
