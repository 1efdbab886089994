/*
 * Serializable result of a hotel travel-standard check; every field is nullable with a default, so
 * it can be built with no arguments.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class ViolationInfoForNew(
    val violation: Boolean? = false,
    val violation_msg: String? = "",//差标超标描述
    val enable_superposition: String? = "",//""  false=不允许叠加  true=允许
    val limit_value: String? = ""//差标额度提示内容，酒店预订时仅订单住宿时间范围
) : Serializable
