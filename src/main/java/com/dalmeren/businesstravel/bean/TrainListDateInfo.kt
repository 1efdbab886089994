package com.dalmeren.businesstravel.bean

import java.util.Date

/**
 * description   :日期选择控件 data
 */
data class TrainListDateInfo(
    var weekName: String? = "",
    var dateValue: String? = "",
    var dateDate: Date? = null,
    var isSelected: Boolean? = false,
    var valueString: String? = "",
    var stationName: String? = ""
)
