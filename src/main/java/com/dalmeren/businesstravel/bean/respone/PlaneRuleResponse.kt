/*
 * Holds four nullable rule texts and two nullable RefundAndChangeAmountInfo lists that default to
 * empty. Equality and copy are generated for it as a data class.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class PlaneRuleResponse(
    var change_refund_text: String? = "",
    var change_text: String? = "",//改签规则
    var refund_text: String? = "",//退票规则
    var allowed_sign: String? = "",//签转规则
    var change_amount_list: ArrayList<RefundAndChangeAmountInfo>? = ArrayList(),
    var refund_amount_list: ArrayList<RefundAndChangeAmountInfo>? = ArrayList()
) : Serializable
