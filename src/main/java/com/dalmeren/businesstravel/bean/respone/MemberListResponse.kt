/*
 * Carries common passengers, department employees grouped in nested lists, and a list of strings;
 * each list defaults to empty but may be null.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class MemberListResponse(
    // 乘机常用人
    var common_passenger_book_infos: ArrayList<CommonPassengerBookInfo>? = ArrayList(),
    // 部门成员
    val trip_department_employees: ArrayList<ArrayList<TripDepartmentEmployeesInfo>>? = ArrayList(),
    val first_py: ArrayList<String>? = ArrayList()
): Serializable
