/*
 * Couples a description with a nullable check flag that starts as false.
 */
package com.dalmeren.businesstravel.bean.plan

data class PlaneInsuranceDescInfo(
    var desc: String? = "",
    var isCheck: Boolean? = false
)
