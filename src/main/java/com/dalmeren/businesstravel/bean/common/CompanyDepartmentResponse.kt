/*
 * Groups one company's id and name with two lists, one of department summaries and one of
 * TripDepartmentEmployeesInfo entries.
 */
package com.dalmeren.businesstravel.bean.common

import com.dalmeren.businesstravel.bean.respone.TripDepartmentEmployeesInfo

/**
 * Each property is nullable and defaults to an empty string or an empty list.
 */
data class CompanyDepartmentResponse(
    val company_id: String? = "",
    val company_name: String? = "",
    val company_department_vo_list: ArrayList<CompanyDepartmentVoInfo>? = arrayListOf(),
    val trip_department_employees: ArrayList<TripDepartmentEmployeesInfo>? = arrayListOf()
)
