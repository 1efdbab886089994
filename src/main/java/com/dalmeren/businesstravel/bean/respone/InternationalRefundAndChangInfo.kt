/*
 * Serializable refund and change rule texts, each defaulting to a Chinese notice that forbids it.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class InternationalRefundAndChangInfo (
        var refundRuleDescription: String? = "起飞前后不允许退票",
        var changeRuleDescription: String? = "起飞前后不允许改签"
) : Serializable
