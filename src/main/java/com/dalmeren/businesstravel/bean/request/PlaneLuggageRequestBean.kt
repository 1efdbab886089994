/*
 * Luggage query naming member, airline, cabin, cabin_type and cabin_info_uuid, each defaulting to
 * empty.
 */
package com.dalmeren.businesstravel.bean.request

data class PlaneLuggageRequestBean(
    var member_id: String? = "",
    var airline: String? = "",
    var cabin: String? = "",
    var cabin_type: String? = "",
    var cabin_info_uuid: String? = ""
)
