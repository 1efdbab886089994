/*
 * Pairs departure and arrival city names with separate refund and change rules, either of which
 * may be null.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class NewRefundAndChange(
        var dpt_city_name: String? = "",
        var arr_city_name: String? = "",
        var refund_rule: RefundRuleInfo? = null,
        var change_rule: ChangeRuleInfo? = null

) : Serializable
