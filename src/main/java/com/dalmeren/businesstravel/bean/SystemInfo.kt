package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 设备信息：机型、系统版本与应用版本
 */
data class SystemInfo(
    val system_model: String? = "",
    val system_version: String? = "",
    val app_version: String? = ""
) : Serializable
