/*
 * Groups a service price with lists of insurance, passenger insurance and hc entries.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.InsuranceBean
import java.io.Serializable

/**
 * Each list defaults to a new empty ArrayList unless null is passed in.
 */
data class PriceInfoBean(
        val service_price: String? = "",
        val insurance_info_list: ArrayList<InsuranceBean>? = arrayListOf<InsuranceBean>(),
        val passenger_insurance_info_list: ArrayList<PassengerInsuranceBean>? = arrayListOf<PassengerInsuranceBean>(),
        val hc_info_list: ArrayList<HcBean>? = arrayListOf<HcBean>()
) : Serializable
