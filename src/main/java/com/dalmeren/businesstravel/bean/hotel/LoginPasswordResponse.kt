/*
 * Private backing fields carry the JSON keys through @SerializedName, while public accessors
 * expose them under their is_ names.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 登录密码校验结果：是否提示（is_open）、是否强制修改（is_force）、提示语与跳转类型
 */
data class LoginPasswordResponse(
    @SerializedName("is_open")
    private val _is_open: Boolean? = false,
    @SerializedName("is_force")
    private val _is_force: Boolean? = false,
    val result_massage: String? = "",
    val behavior_type: String? = ""
) : Serializable {

    /**
     * Returns the nullable value unchanged, so callers compare with == true because the result may
     * be null.
     */
    fun is_open(): Boolean? {
        return _is_open
    }

    fun is_force(): Boolean? {
        return _is_force
    }
}
