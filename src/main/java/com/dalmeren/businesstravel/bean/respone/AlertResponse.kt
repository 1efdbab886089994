/*
 * Alert response carrying type, title and message strings, each defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class AlertResponse(
    val type: String?="",
    val title: String?="",
    val msg: String?=""
)
