/*
 * Search request matching airport cities by word_like; domestic defaults to false.
 */
package com.dalmeren.businesstravel.bean.request

data class AirportCitiesSearchRequestBean(
    var word_like: String? = "",
    var domestic: Boolean = false
)
