/*
 * Holds one train from a Gson-parsed schedule: stations, times, prices, seat list and selection
 * flags, and it is Serializable so it can be passed around whole. Five JSON keys go into private
 * nullable backing fields, and public getters expose them as non-null values.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrainInfo(
    var train_no: String? = "",
    val train_code: String? = "",
    var from_time: String? = "",
    var arrive_time: String? = "",
    val from_station_name: String? = "",
    val arrive_station_name: String? = "",
    val from_station_code: String? = "",
    val arrive_station_code: String? = "",
    @SerializedName("run_time")
    private val _run_time: Int? = 0,
    @SerializedName("from_pass_type")
    private val _from_pass_type: String? = "",
    val arrive_pass_type: String? = "",
    val train_type: String? = "",
    @SerializedName("pullin_by_id_card")
    private val _pullin_by_id_card: String? = "",
    val sale_flag: String? = "",
    val sale_date_time: String? = "",
    @SerializedName("add_night")
    private val _add_night: Int? = 0,
    val ticket_down_price: String? = "",
    var robticket: String? = "",
    val seat_list: ArrayList<SeatInfo>? = arrayListOf(),
    @SerializedName("isSelect")
    private val _isSelect: Boolean? = false,
    var isSelectItem: Boolean? = false,
    var from_station_list: ArrayList<String>? = arrayListOf(),
    var arrive_station_list: ArrayList<String>? = arrayListOf()
) : Serializable {
    /**
     * An explicit JSON null would leave the backing field null, so each getter falls back to
     * false, 0 or "" instead; for example, "run_time": null reads as 0.
     */
    val isSelect: Boolean
        get() = _isSelect ?: false
    
    val add_night: Int
        get() = _add_night ?: 0
    
    val run_time: Int
        get() = _run_time ?: 0
    
    /**
     * The empty string here is just the null fallback and carries no meaning of its own.
     */
    val pullin_by_id_card: String
        get() = _pullin_by_id_card ?: ""
    
    val from_pass_type: String
        get() = _from_pass_type ?: ""
}
