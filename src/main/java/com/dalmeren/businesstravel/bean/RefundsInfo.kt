package com.dalmeren.businesstravel.bean

import com.dalmeren.businesstravel.bean.respone.BeforeRefundInfo
import java.io.Serializable

/**
 * 退票规则：起飞前与起飞后
 */
data class RefundsInfo(
    val before_refund: BeforeRefundInfo? = null,
    val after_refund: BeforeRefundInfo? = null
) : Serializable
