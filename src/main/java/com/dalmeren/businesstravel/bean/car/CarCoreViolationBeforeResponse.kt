/*
 * Carries the outcome of a check run before a car is used: a violation flag, type codes, a manage
 * mode and a reason, all nullable but defaulting to non-null values.
 */
package com.dalmeren.businesstravel.bean.car

import java.io.Serializable
import java.util.ArrayList

data class CarCoreViolationBeforeResponse(
    //0:日间可用，1:不可用;
    var violation_type: ArrayList<String>? = ArrayList(),
    var violation: Boolean? = false,
    var manage_mode: String? = "",
    var violation_reason: String? = ""
):Serializable
