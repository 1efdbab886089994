/*
 * Carries one fare breakdown row, with every amount and label held as a nullable string that
 * defaults to empty text.
 */
package com.dalmeren.businesstravel.bean.plan

import java.io.Serializable

data class PlanBottomFeeDetailInfo(
    var passengerType: String? = "",
    var routeType: String? = "",
    var ticketRates: String? = "",
    var capitalConstruction: String? = "",
    var airport_tax: String? = "",
    var fuel_tax: String? = "",
    var serviceFee: String? = "",
    var number: String? = ""
) : Serializable
