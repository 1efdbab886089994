/*
 * Describes one date entry, with display strings, the Date, a station name and a selection flag
 * serialized as isSelected.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TrainListDateBean (
    var weekName:String? = "",//星期几
    var dateValue:String? = "",//月日
    var dateDate:Date? = null,
    @SerializedName("isSelected")
    var _isSelected:Boolean? = false,
    var valueString:String? = "",//年月日
    var stationName:String? = ""

        ){

    /**
     * A null _isSelected reads as not selected.
     */
    val isSelected:Boolean
        get() = _isSelected ?: false
}
