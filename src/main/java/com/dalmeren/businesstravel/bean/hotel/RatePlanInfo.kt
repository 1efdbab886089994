package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Fields are mutable and nullable, each defaulting to an empty string.
 */
data class RatePlanInfo(
    var invoice_desc:String? = "",//发票信息
    var coupon_label:String? = "",//优惠券推荐语
    var invoice_mode:String? = "",//发票模式
    var rate_plan_name:String? = ""//价格计划名称
) : Serializable
