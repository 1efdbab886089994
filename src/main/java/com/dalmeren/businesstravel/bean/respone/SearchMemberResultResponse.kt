/*
 * Wraps the passenger results list, which defaults to an empty list when not passed.
 */
package com.dalmeren.businesstravel.bean.respone

data class SearchMemberResultResponse(
    val passenger_results: ArrayList<PassengerResultsInfo>? = ArrayList()
)
