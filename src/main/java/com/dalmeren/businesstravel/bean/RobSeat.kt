package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 抢票候选座席：座席名、价格与是否选中
 */
data class RobSeat(
    var seatName: String? = "",
    var price: String? = "",
    var isSelect: Boolean? = false
) : Serializable
