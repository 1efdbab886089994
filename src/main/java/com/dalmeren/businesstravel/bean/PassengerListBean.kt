/*
 * Holds one passenger's identity, contact, cost allocation, seat, ticket, refund and insurance
 * details as read from JSON by Gson. It is Serializable so the whole record can be passed between
 * components, and isselect carries a client-side selection flag.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to an empty value, but a JSON null can still set one to null.
 */
data class PassengerListBean(
    var passenger_id: String? = "",
    var passenger_type: String? = "",
    val member_id: String? = "",
    val name: String? = "",
    @SerializedName("id_type")
    private val _id_type: String?= "",
    val id_no: String? = "",
    val id_expire_date: String? = "",
    val birthday: String? = "",
    val sex_code: String? = "",
    val country_code: String? = "",
    val phone: String? = "",
    val email: String? = "",
    val department_id: String? = "",
    val department_name: String? = "",
    val project_id: String? = "",
    val project_name: String? = "",
    val cost_center_id: String? = "",
    val cost_center_name: String? = "",
    var is_out: String? = "",
    val seat_type_code: String? = "",
    val ticket_price: String? = "",
    val box_no: String? = "",
    val seat_no: String? = "",
    @SerializedName("status")
    private val _status: String? = "",
    val ticket_no: String? = "",
    val refund_price: String? = "",
    val refund_fee_price: String? = "",
    val change_fee_price: String? = "",
    val insurance_list: ArrayList<InsuranceBean>? = ArrayList(),
    val parent_order_id: String?= "",

    var isselect: Boolean ? = false
) : Serializable {
    /**
     * Returns an empty string instead of null, so callers can compare status directly.
     */
    val status get() = _status ?: ""
    /**
     * Same null-to-empty rule for the serialized id_type field.
     */
    val id_type get() = _id_type ?: ""
}
