/*
 * Reports whether a car trip breaks the standards, with its handling mode, reason and violation
 * type codes.
 */
package com.dalmeren.businesstravel.bean.car

data class TravelViolationInfo(
    val violation: Boolean? = false,//是否违规
    val manage_mode: String? = "",//处理方式
    val violation_reason: String? = "",//违规原因
    val violation_type: ArrayList<String>? = ArrayList()//违规类型（不包含在类型限制内返回place_limit，跨城用车返回cross_city_limit）
)
