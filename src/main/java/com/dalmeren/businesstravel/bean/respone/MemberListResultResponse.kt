/*
 * Groups common passengers, nested lists of department employees and first_py strings into one
 * Serializable response.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Only common_passenger_book_infos is var, so it alone can be reassigned after construction.
 */
data class MemberListResultResponse(
    var common_passenger_book_infos: ArrayList<CommonPassengerBookInfo>? = arrayListOf(),
    val trip_department_employees: ArrayList<ArrayList<TripDepartmentEmployeesInfo>>? = arrayListOf(),
    val first_py: ArrayList<String>? = arrayListOf()
) : Serializable
