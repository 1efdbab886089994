/*
 * Mutable serializable request fields for the city, in and out dates, and apply detail id.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class RoomSharingListRequest
    (
    var city_id: String? = "",
    var in_date: String? = "",
    var out_date: String? = "",
    var apply_detail_id: String? = "",
) : Serializable
