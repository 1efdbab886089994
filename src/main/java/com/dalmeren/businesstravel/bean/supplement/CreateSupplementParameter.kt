/*
 * Collects the fields of one expense supplement record: billing and using person, department,
 * project, cost centre, fee type, product and ticket, route and times, price parts, invoice,
 * exceed reason and file ids. Text fields default to empty strings, id to null and the file list
 * to empty; prices are strings too. The exceed flag is a private property that @SerializedName
 * maps to the key is_exceed, so outside code changes it only through set_exceed.
 */
package com.dalmeren.businesstravel.bean.supplement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 新增/修改费用补录
 */
data class CreateSupplementParameter(
    var id: String? = null,
    var record_type: String? = "",
    var apply_no: String? = "",
    var bill_person_id: String? = "",
    var bill_person_name: String? = "",
    var bill_person_dept_id: String? = "",
    var bill_person_dept_name: String? = "",
    var use_person_id: String? = "",
    var use_person_name: String? = "",
    var project_id: String? = "",
    var project_name: String? = "",
    var cost_center_id: String? = "",
    var cost_center_name: String? = "",
    var fee_type_code: String? = "",
    var fee_type_name: String? = "",
    var expense_des: String? = "",
    var product_type: String? = "",
    var product_type_name: String? = "",
    var product_no: String? = "",
    var ticket_no: String? = "",
    var supplier_name: String? = "",
    var train_type: String? = "",
    var start_city_id: String? = "",
    var start_city_name: String? = "",
    var end_city_id: String? = "",
    var end_city_name: String? = "",
    var start_time: String? = "",
    var end_time: String? = "",
    var sale_price: String? = "",
    var face_price: String? = "",
    var fuel_price: String? = "",
    var airport_price: String? = "",
    var service_price: String? = "",
    var rebate: String? = "",
    var bill_price: String? = "",
    var invoice_id: String? = "",
    var exceed_reason: String? = "",
    var file_id_list: ArrayList<String>? = arrayListOf(),
    @SerializedName("is_exceed")
    private var _is_exceed: String? = ""
) : Serializable {

    /**
     * 是否超标（"1" 超标），取自差标校验结果
     */
    fun set_exceed(is_exceed: String?) {
        // Any value, null included, is stored unchecked.
        _is_exceed = is_exceed
    }
}
