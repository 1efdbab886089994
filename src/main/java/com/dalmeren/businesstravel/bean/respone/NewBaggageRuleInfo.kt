/*
 * Pairs departure and arrival city names with a baggage rule; Java serialization of it also needs
 * a non-null BaggageRuleInfo to be serializable.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class NewBaggageRuleInfo(
        var dpt_city_name: String? = "",
        var arr_city_name: String? = "",
        var baggage_rule: BaggageRuleInfo?= null

) : Serializable
