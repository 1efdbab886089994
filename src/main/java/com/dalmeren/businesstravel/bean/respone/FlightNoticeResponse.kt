/*
 * Serializable flight notice for a city code, with a title, a message body and a level read
 * through a non-null property.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FlightNoticeResponse(
    var city_code: String ? = "",
    var message_title: String ? = "",
    var message_context: String ? = "",
    @SerializedName("message_level")
    private val _message_level: Int ? = 0,
): Serializable
{
    // Maps a null level from the backing field to 0, so callers always get an Int.
    val message_level: Int
        get() = _message_level ?: 0
}
