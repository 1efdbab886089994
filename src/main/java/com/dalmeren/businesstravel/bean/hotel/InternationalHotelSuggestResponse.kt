/*
 * Wraps the suggestion entries in a list that defaults to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class InternationalHotelSuggestResponse (
    val keyword_result: ArrayList<InternationalHotelSuggestInfo>? = java.util.ArrayList()
)
