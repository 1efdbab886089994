/*
 * Holds one passenger's booking record as read from JSON by Gson, and is Serializable. Most fields
 * map straight to JSON keys and default to empty strings, false or zero. The passenger type and
 * child flag are stored in raw underscored fields bound to their JSON keys through SerializedName.
 * Callers are meant to read them through the computed properties at the end, which replace a null
 * with a fixed default.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality, hashCode and copy() cover every constructor field, including checked, mUuid and
 * inputNumber, so two records that differ only in one of these compare unequal. room_seq, status,
 * confirm_certificate_id and inputNumber are non-null and default to "0", "0", "" and "".
 */
data class CommonPassengerBookInfo(var common_passenger_id: String? = "",
                                   var member_name: String? = "",
                                   var member_english_name: String? = "",
                                   var member_id: String? = "",
                                   var member_phone: String? = "",
                                   var department_name: String? = "",
                                   var birth_day: String? = "",
                                   var sex: String? = "",
                                   var country_code: String? = "",
                                   var country_cnname: String? = "",
                                   var country_enname: String? = "",
                                   var remark: String? = "",
                                   var department_id: String? = "",
                                   var contact_member_id: String? = "",
                                   var out_reservation: String? = "",
                                   var create_time: Long? = 0,
                                   var cost_center_id: String? = "",
                                   var cost_name: String? = "",
                                   @SerializedName("passenger_type")
                                   var _passenger_type: String? = "",
                                   var audit: Boolean? = false,
                                   var id: String? = "",
                                   var approval_id: String? = "",
                                   var audit_description: String? = "",
                                   var train_verification_status: String? = "",
                                   var common_passenger_certificates: ArrayList<CommonPassengerCertificatesInfo>? = ArrayList(),
                                   var checked: Boolean? = false,
                                   var pinyin: String? = "",
                                   var passenger_id: String? = "",
                                   var mUuid: String? = "",
                                   var init_phone: String? = "",
                                   @SerializedName("isChild")
                                   var _isChild: Boolean? = false,
                                   var passenger_source: String? = "",
                                   var passportExpired: String? = "",
                                   var passportNum: String? = "",
                                   var passportCountry: String? = "",
                                   @SerializedName("room_seq")
                                   var room_seq: String = "0",
                                   @SerializedName("status")
                                   var status: String = "0",
                                   var confirm_certificate_id: String = "",
                                   var email: String? = "",
                                   var is_self: String? = "",
                                   var inputNumber: String = "",
                                   var apply_detail_id: String? = "",
                                   var is_room_sharing_passenger: String? = "0") : Serializable {

    // Gives "ADT" only when the raw value is null, for example when the JSON holds
    // "passenger_type": null and overwrites the default. An empty string is returned as it is, and
    // a value such as "CHD" passes through unchanged.
    val passenger_type: String
        get() = if (_passenger_type == null) "ADT" else _passenger_type!!

    // Reads false when the JSON "isChild" value is null, so callers always get a plain Boolean.
    val isChild: Boolean
        get() = _isChild ?: false
}
