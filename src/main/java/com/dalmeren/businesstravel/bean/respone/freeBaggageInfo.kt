/*
 * Serializable baggage record in which all seven fields, including piece, weight, unit and
 * segment_no, are nullable Strings that default to empty.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class freeBaggageInfo (
    val passenger_type: String? = "",
    val baggage_piece: String? = "",
    val baggage_weight: String? = "",
    val baggage_unit: String? = "",
    val cn_baggage: String? = "",
    val en_baggage: String? = "",
    val segment_no: String? = "",
): Serializable
