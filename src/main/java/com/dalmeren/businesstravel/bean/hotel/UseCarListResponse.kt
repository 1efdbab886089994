/*
 * Pairs a count string with a list of car orders, empty by default.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

data class UseCarListResponse(
    val count: String? = "",
    val results: ArrayList<UseCarInfo>? = ArrayList()
)
