/*
 * Carries one passenger's name, department, ID, phone and cost center, each starting as an empty
 * string.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class ChangePassengerInfo(
    var psg_name: String? = ""
    , var department_name: String? = ""
    , var id_type: String? = ""
    , var id_no: String? = ""
    , var telephone: String? = ""
    , var cost_center_name: String? = ""
) : Serializable
