/*
 * Holds fee text as a Kotlin data class whose 23 nullable strings all default to empty, so the
 * compiler also emits a no-argument constructor, and equals, hashCode and copy cover every field.
 * The unprefixed, chd_ and inf_ groups each carry seven price fields.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class HcBean(
    val hc_description: String? = "",//改签说明
    val passenger_num: String? = "",
    val change_fee: String? = "",//改签费
    val upgrade_fee: String? = "",//升舱费
    val ticket_price: String? = "",
    val other_price: String? = "",
    val airport_tax: String? = "",
    val fuel_surcharge: String? = "",
    val adt_service_price: String? = "",
    val chd_change_fee: String? = "",
    val chd_upgrade_fee: String? = "",
    val chd_ticket_price: String? = "",
    val chd_other_price: String? = "",
    val chd_airport_tax: String? = "",
    val chd_fuel_surcharge: String? = "",
    val chd_service_price: String? = "",
    val inf_change_fee: String? = "",
    val inf_upgrade_fee: String? = "",
    val inf_ticket_price: String? = "",
    val inf_other_price: String? = "",
    val inf_airport_tax: String? = "",
    val inf_fuel_surcharge: String? = "",
    val inf_service_price: String? = ""
) : Serializable
