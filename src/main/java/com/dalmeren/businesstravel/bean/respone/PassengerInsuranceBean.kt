/*
 * Links a passenger name to a list of insurance entries for that passenger.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.InsuranceBean
import java.io.Serializable

/**
 * The list starts empty rather than null, but it is a nullable var that can be replaced.
 */
data class  PassengerInsuranceBean(
    var passenger_name: String? = "",
    var insurance_info_list: ArrayList<InsuranceBean>? = ArrayList()
) : Serializable
