/*
 * Holds a passenger's identity, contact, department, cost-centre and project fields as
 * Serializable read-only nullable Strings, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class PassengerInfo(
    val passenger_id: String? = "",
    val member_id: String? = "",
    val name: String? = "",
    val phone: String? = "",
    val department_id: String? = "",
    val department_name: String? = "",
    val costcent_id: String? = "",
    val costcent_name: String? = "",
    val project_id: String? = "",
    val project_name: String? = ""
) : Serializable
