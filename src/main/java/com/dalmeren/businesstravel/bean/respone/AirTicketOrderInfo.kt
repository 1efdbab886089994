/*
 * Holds one air ticket order as a single immutable-by-default record: order identity and status,
 * the booking member, department and project, approval records, procurement and payment options,
 * delivery address and reimbursement voucher details. The class implements java.io.Serializable,
 * so an instance can go through Java serialization as a whole.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.ApprovalBean
import java.io.Serializable

/**
 * Every property is nullable and has a default, so a field left out at construction becomes "", 0,
 * false or an empty list, while an explicit null stays null. The var fields can be changed later,
 * and because equals and hashCode use every constructor property, such changes alter equality.
 */
data class AirTicketOrderInfo(
    val order_no: String? = "",
    val order_time: String? = "",
    val order_price: String? = "",
    val order_status: String? = "",
    var flight_type: String? = "",
    var contact: String? = "",
    var contact_phone: String? = "",
    val parent_order_no: String? = "",
    val book_member_id: String? = "",
    val book_member_name: String? = "",
    val department_id: Int? = 0,
    val department_name: String? = "",
    val project_id: String? = "",
    var project_name: String? = "",
    var delivery_remark: String? = "",
    var exceed_remark: String? = "",
    val approval_number: String? = "",
    val approval_person: String? = "",
    val reject_reason: String? = "",
    val apply_id: String? = "",
    val handle_id: String? = "",
    val apply_detail_id: String? = "",
    val apply_type: String? = "",
    var is_private: Boolean? = false,
    var is_procurement: String? = "",
    val is_display_pdf: Boolean? = false,
    val air_ticket_order_approval_info_list: ArrayList<ApprovalBean>? = arrayListOf(),
    val is_procurement_book: String? = "",
    var budget_unit: String? = "",
    var official_card: String? = "",
    var is_unit_or_card: String? = "",
    val total_duration: String? = "",
    val is_g5_transfer_notice: String? = "",
    val addressee: String? = "",
    val addressee_phone: String? = "",
    val detailed_address: String? = "",
    val reimbursement_voucher: String? = "",
    val reimbursement_voucher_type: String? = ""
) : Serializable
