/*
 * Carries the exceed flag, read from key is_exceed, in a private property.
 */
package com.dalmeren.businesstravel.bean.supplement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 差标校验结果
 */
data class StandardResponse(
    @SerializedName("is_exceed")
    private val _is_exceed: String? = ""
) : Serializable {

    /**
     * 是否超标："1" 超标
     */
    fun is_exceed(): String? {
        // Returns the raw text, which may be null.
        return _is_exceed
    }
}
