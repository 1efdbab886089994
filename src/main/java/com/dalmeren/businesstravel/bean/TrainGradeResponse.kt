/*
 * Describes one train with its timetable, sale status and seat list, each field nullable with an
 * empty or zero default; implementing Serializable lets the whole object, seat list included, go
 * through Java serialization.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * Serializing succeeds only if SeatListInfo is itself Serializable, since ArrayList writes out
 * each element.
 */
data class TrainGradeResponse(
    val train_no: String? = "",
    val train_code: String? = "",
    val from_time: String? = "",
    val arrive_time: String? = "",
    val from_station_name: String? = "",
    val arrive_station_name: String? = "",
    val from_station_code: String? = "",
    val arrive_station_code: String? = "",
    val run_time: Int? = 0,
    val from_pass_type: String? = "",
    val arrive_pass_type: String? = "",
    val train_type: String? = "",
    val pullin_by_id_card: String? = "",
    val sale_flag: String? = "",
    val sale_date_time: String? = "",
    val add_night: String? = "",
    val ticket_down_price: String? = "",
    val seat_list: ArrayList<SeatListInfo>? = arrayListOf()

) : Serializable
