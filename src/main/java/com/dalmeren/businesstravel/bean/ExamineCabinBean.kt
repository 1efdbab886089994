package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 可选舱位/座席
 */
data class ExamineCabinBean(
    var id: String? = "",
    var name: String? = "",
    @SerializedName("checked")
    var isChecked: Boolean = false
) : Serializable
