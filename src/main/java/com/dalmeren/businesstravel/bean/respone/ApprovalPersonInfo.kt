package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * apply_id, memer_id and isSelect are mutable and take part in equals and hashCode.
 */
data class ApprovalPersonInfo constructor(
    var apply_id: String? = "",                  // string #审批人id
    @SerializedName(value = "member_name")
    private val _member_name: String? = "",
    val member_phone: String? = "",     // string #联系方式
    var memer_id: String? = "",                     // number #审批人id
    val trip_user_id: Int? = 0,                // number #审批人id
    val cost_center_id: Int? = 0,                        // number #成本中心id
    val cost_center_name: String? = "",             // number # 成本中心名称
    val uuid: String? = "",               // string #订单uuid
    var isSelect: Boolean? = false,                      // boolean #是否选中
) : Serializable {
    /**
     * Maps the private member_name field from null to empty, so callers always get a non-null
     * String.
     */
    val member_name
        get() = _member_name ?: ""
}
