package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 一类车次（如 GDC、KTZO）的抢票候选座席
 */
data class RobSeatInfo(
    var name: String? = "",
    var nameForShow: String? = "",
    var list: ArrayList<RobSeat>? = ArrayList()
) : Serializable
