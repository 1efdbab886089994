/*
 * Holds one passenger's identity, phone and check fields as nullable strings that default to
 * empty. Gson reads the JSON key is_select into _select, and the is_select() method reads that
 * value back for callers without a null check.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 12306乘客核验信息
 */
data class CheckOutPeopleInfo(
    var name: String? = "",
    var phone: String? = "",
    var phone_code: String? = "",
    var id_type: String? = "",
    var id_no: String? = "",
    var id_expire_date: String? = "",
    var passenger_type: String? = "",
    var birthday: String? = "",
    var country_code: String? = "",
    var sex_code: String? = "",
    var status: String? = "",
    var phone_status: String? = "",
    @SerializedName("is_select")
    var _select: Boolean? = false
) : Serializable {

    /**
     * Non-null view of the selection flag: a null value reads as not selected.
     */
    fun is_select(): Boolean {
        return _select ?: false
    }
}
