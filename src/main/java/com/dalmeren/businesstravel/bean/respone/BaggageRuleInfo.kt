/*
 * Serializable baggage rule keyed by segment number and passenger type.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Both baggage fields share the freeBaggageInfo type and default to null.
 */
data class BaggageRuleInfo(
    val segment_no: String? = "",                   // string #航段编号
    val passenger_type: String? = "",                    // number #乘客类型（1-成人，2-儿童）
    val free_baggage_info: freeBaggageInfo? = null,
    val baggage_info: freeBaggageInfo? = null,
) : Serializable
