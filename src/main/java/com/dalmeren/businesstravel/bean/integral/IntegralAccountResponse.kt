package com.dalmeren.businesstravel.bean.integral

import java.io.Serializable

/*"total_integral": "已获得-2","effect_integral": "已生效-4","used_integral": "已使用-10","expired_integral": "已过期-0","about_expired_integral": "即将过期-0","freeze_integral": "冻结中积分--1","usable_integral": "可使用积分--4"*/
data class IntegralAccountResponse(
    val total_integral: String? = "",
    val effect_integral: String? = "",
    val used_integral: String? = "",
    val expired_integral: String? = "",
    val about_expired_integral: String? = "",
    val freeze_integral: String? = "",
    val usable_integral: String? = "",
    val integral_shop_rule_desc: String? = ""
) : Serializable
