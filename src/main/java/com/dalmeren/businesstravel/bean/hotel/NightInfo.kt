/*
 * Describes the charges for one night of a stay, keeping each amount as text rather than as a
 * number.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Fields are read-only and default to empty text, and the class neither parses nor checks the date
 * or amounts.
 */
data class NightInfo(
    /**
     * 日期
     */
    val date: String? = "",

    /**
     * 星期
     */
    val week_txt: String? = "",

    /**
     * 价格
     */
    val rate_price: String? = "",

    /**
     * 服务费
     */
    val service_price: String? = "",

    /**
     * 押金
     */
    val add_price: String? = "",
    val number: String? = ""
): Serializable
