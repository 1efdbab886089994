/*
 * Response holding a single h5_url string, empty unless supplied.
 */
package com.dalmeren.businesstravel.bean.respone

data class AlertActivityResponse(
    val h5_url:String?=""
)
