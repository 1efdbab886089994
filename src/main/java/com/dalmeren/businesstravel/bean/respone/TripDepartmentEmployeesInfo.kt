package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @param out_reservation 是否开放预订
 * @param certification_deadline  证件过期时间
 * @param certification_type    证件类型
 * @param certification_number  证件号码
 * @param member_type   成员类型
 * @param member_name    成员姓名
 * @param trip_department_name   部门名称
 * @param member_id  成员id
 * @param nationality_name 国籍名称
 * @param train_verification_status  证件审核状态
 * @param _passenger_type   乘客类型，为空时按 ADT 处理
 * @param cost_center_id    成本中心Id
 * @param cost_name     成本中心名称
 * @param number     证件编号
 */
data class TripDepartmentEmployeesInfo(
        var member_id: String? = "",
        var user_id: String? = "",
        var common_passenger_uuid: String? = "",
        var member_name: String? = "",
        var member_english_name: String? = "",
        var member_sex: String? = "",
        val member_phone: String? = "",
        val certification_name: String? = "",
        var certification_type: String? = "",
        val certification_number: String? = "",
        val member_type: String? = "",
        val nationalitycode: String? = "",
        val nationality_name: String? = "",
        val placeissue: String? = "",
        val trip_department_id: String? = "",
        val trip_department_name: String? = "",
        val train_verification_status: String? = "",
        val out_reservation: String? = "",
        @field:SerializedName("passenger_type") private val _passenger_type: String? = "",
        val cost_center_id: String? = "",
        val cost_name: String? = "",
        val check: Boolean? = false,
        var audit: Boolean? = false,
        var approval_id: String? = "",
        val policy_id: String? = "",
        var audit_description: String? = "",
        val certification_deadline: Any? = null,
        val number: String? = "",
        var checked: Boolean = false,            //是否被选中
        val pinyin: String? = "",// 拼音
        var is_self: String? = "0",// 是否是自己0或者1

) : Serializable{
    /**
     * Only a null value becomes "ADT"; an empty string is returned unchanged. The constructor
     * default is "", so an instance built without this argument reports "" rather than "ADT". This
     * property has no backing field and is computed on every read, so Gson and Java serialization
     * only carry the raw _passenger_type, under the JSON name passenger_type.
     */
    val passenger_type: String
        get() = _passenger_type ?: "ADT"
}
