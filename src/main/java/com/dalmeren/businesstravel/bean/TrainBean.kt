/*
 * Holds one train entry parsed by Gson; the from_station_name and train_time keys land in private
 * nullable fields, and the public getters below hand callers non-null strings instead.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName

/**
 *desc   :实体类
 */
data class TrainBean (
    var train_code: String? = "",           //车次
    val train_no: String? = "",           //车次
    @SerializedName(value = "from_station_name")
    private val _from_station_name: String? = "",   //出发地点
    val arrive_station_name: String? = "",  //到达地点
    val arrive_city_name: String? = "",
    val from_time: String? = "",            //出发时间点
    val arrive_time: String? = "",          //到达时间点
    val seat_type_code: String? = "",
    val pullin_by_id_card: String? = "",
    val seat_type_name: String? = "",       //座位类型名称
    @SerializedName(value = "train_time")
    private val _train_time: String? = ""   //运行时长
) {
    /**
     * Returns an empty string when the JSON value was null.
     */
    val from_station_name: String
        get() = _from_station_name ?: ""

    /**
     * A null running time reads as "0" rather than an empty string.
     */
    val train_time: String
        get() = _train_time ?: "0"
}
