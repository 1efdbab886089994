/*
 * Holds a nullable, serializable list of SupplementPerson entries, empty by default.
 */
package com.dalmeren.businesstravel.bean.supplement

import java.io.Serializable

data class SupplementPersonResponse(
    val common_passenger_book_infos: ArrayList<SupplementPerson>? = arrayListOf()
): Serializable
