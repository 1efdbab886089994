/*
 * Holds a list of first letters beside a list of department groups, each group itself a list.
 */
package com.dalmeren.businesstravel.bean.common

data class DepartmentResponse (
    val first_letters: ArrayList<String>? = arrayListOf(),
    val departments: ArrayList<ArrayList<DepartmentInfo>>? = arrayListOf()
)
