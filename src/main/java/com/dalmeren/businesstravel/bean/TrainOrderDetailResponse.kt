/*
 * Holds one train order's detail as read from JSON by Gson, which matches each JSON key to a
 * property name. Seven keys are mapped by @SerializedName onto private underscored fields. Each of
 * those fields is read through a public getter of the same name as the key, and the getter never
 * returns null. All other properties stay public and nullable.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName
import com.dalmeren.businesstravel.bean.respone.OrderInvoice

/**
 * Every constructor parameter is nullable, so callers must null-check public fields such as train,
 * order_invoice and the lists. need_pay_price is numeric and display_pdf is boolean, while the
 * other prices, flags and times are strings.
 */
data class TrainOrderDetailResponse(
    val order_id: String? = "",
    val parent_order_id: String? = "",
    val supplier_order_id: String? = "",
    val status: String? = "",
    val pay_status: String? = "",
    val order_channel: String? = "",
    val order_total_price: String? = "",
    val ticket_total_price: String? = "",
    val service_price: String? = "",
    val contacts_name: String? = "",
    val contacts_phone: String? = "",
    val member_name: String? = "",
    val member_id: String? = "",
    val company_id: String? = "",
    val company_name: String? = "",
    val group_id: String? = "",
    val group_name: String? = "",
    val exceed_id: String? = "",
    val exceed_msg: String? = "",
    val is_admin_login_id: String? = "",
    @SerializedName("pay_type")
    private val _pay_type: String? = "",
    val is_change_to_station: String? = "",
    val ticket_no: String? = "",
    val change_fee: String? = "",
    val change_difference_refund_price: String? = "",
    val refund_fee: String? = "",
    @SerializedName("reason")
    private val _reason: String? = "",
    val supplier_name: String? = "",
    val delivery_remark: String? = "",
    val order_time: String? = "",
    val update_time: String? = "",
    val apply_detail_id: String? = "",
    val reason_msg: String? = "",
    val approval_number: String? = "",
    @SerializedName("order_type")
    private val _order_type: String? = "",
    val travel_type: String? = "",
    val actual_pay_price: String? = "",
    val train: TrainBean? = null,
    val need_pay_price: Double? = 0.0,
    val contacts_list: ArrayList<ContactsInfo>? = arrayListOf(),
    val passenger_list: ArrayList<PassengerListBean>? = arrayListOf(),
    val insurance_list: ArrayList<InsuranceBean>? = arrayListOf(),
    val insurance_price: String? = "",
    val refund_fee_price: String? = "",
    val project_name: String? = "",
    val project_id: String? = "",
    val display_pdf: Boolean? = false,
    val is_private: String? = "",
    val book_success_time: String? = "",
    val sub_department_name: String? = "",
    val ticket_entrance: String? = "",
    val apply_id: String? = "",
    val handle_id: String? = "",
    val approval_info_list: ArrayList<ApprovalBean>? = arrayListOf(),
    @SerializedName("fail_type")
    private val _fail_type: String? = "",
    val secret_code: String? = "",
    val train_account_no: String? = "",
    val addressee: String? = "",
    val addressee_phone: String? = "",
    @SerializedName("detailed_address")
    private val _detailed_address: String? = "",
    @SerializedName("reimbursement_voucher")
    private val _reimbursement_voucher: String? = "",
    @SerializedName("reimbursement_voucher_type")
    private val _reimbursement_voucher_type: String? = "",
    val robticket: String? = "",
    val reviewer: String? = "",
    val rob_ticket_dates: String? = "",
    val rob_ticket_interval_minute: String? = "",
    val rob_ticket_seat_names: String? = "",
    val rob_ticket_train_codes: String? = "",
    val order_invoice: OrderInvoice? = null
) {
    // Each getter computes its value on every read, so a null stored field becomes an empty string
    // without changing the stored data.
    val reason: String
        get() = _reason ?: ""

    // An empty string from the JSON passes through unchanged, so callers cannot tell an empty
    // address from a missing one.
    val detailed_address: String
        get() = _detailed_address ?: ""

    // This is the only getter whose fallback is a fixed non-empty label rather than an empty
    // string. A null voucher therefore displays that label, but an empty voucher string stays
    // empty.
    val reimbursement_voucher: String
        get() = _reimbursement_voucher ?: "统一邮寄"

    // This follows the same rule as reason: a null value reads as an empty string.
    val reimbursement_voucher_type: String
        get() = _reimbursement_voucher_type ?: ""

    // Callers comparing fail_type against expected codes can skip the null check, because a null
    // value reads as an empty string.
    val fail_type: String
        get() = _fail_type ?: ""

    // pay_type is stored as a string, so any comparison with codes must use string values.
    val pay_type: String
        get() = _pay_type ?: ""

    // A null order type reads as an empty string, so a missing order type equals no order type.
    val order_type: String
        get() = _order_type ?: ""
}
