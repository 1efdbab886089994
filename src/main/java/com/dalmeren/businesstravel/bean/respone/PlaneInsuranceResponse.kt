/*
 * Serializable insurance options for a plane trip; insurance_choose defaults to the string "1",
 * other fields to empty.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class PlaneInsuranceResponse(
        val insurance_tips_content: String? = "",
        val insurance_choose: String? = "1",
        val trip_insurance_infos: ArrayList<TripInsuranceInfo>? = ArrayList()
):Serializable
