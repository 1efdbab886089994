/*
 * Holds a notification's tip and type, both nullable strings defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class NotifyInfo(
    val tip: String? = "",
    val type: String? = ""
)
