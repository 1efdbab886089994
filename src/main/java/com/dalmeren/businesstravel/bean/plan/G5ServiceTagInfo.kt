/*
 * Describes one service tag read through Gson from the JSON keys code, content, icon and title,
 * and keeps the raw values private and nullable.
 */
package com.dalmeren.businesstravel.bean.plan

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class G5ServiceTagInfo(
    @SerializedName("code")
    private val _code: String?="",
    @SerializedName("content")
    private val _content: String?="",
    @SerializedName("icon")
    private val _icon: String?="",
    @SerializedName("title")
    private val _title: String?=""
) : Serializable {
    val title: String
        get() {
            // An explicit JSON null can still reach the field, so each getter falls back to an
            // empty string.
            return _title?:""
        }

    val icon: String
        get() {
            return _icon?:""
        }

    val content: String
        get() {
            return _content?:""
        }

    val code: String
        get() {
            return _code?:""
        }
}
