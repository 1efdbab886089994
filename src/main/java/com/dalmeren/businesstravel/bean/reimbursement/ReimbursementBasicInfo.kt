/*
 * Holds the basic header of a reimbursement bill as one serializable value: bill and applicant
 * details, linked apply and order numbers, the chosen cost center and project with their option
 * lists, and audit fields. The form fields default to empty strings, the audit and type fields
 * default to null, and only the applicant, department, cost center, project, title and reason
 * fields are reassignable.
 */
package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * Java serialization of this class also serializes the elements of cost_center_list and
 * project_list, so ReimbursementCostInfo and ProjectInfo must implement Serializable, or writing a
 * non-empty list throws NotSerializableException. The list properties are val, but the ArrayLists
 * themselves can still be changed.
 */
data class ReimbursementBasicInfo(
    val bill_no: String? ="",//报销单单号
    val bill_status: String?="",//报销单状态
    var bill_person_name:String?="",//报销单申请人
    var bill_person_id:String?="",//报销单申请人ID
    var expenses_dept_id:String?="",//报销单部门id
    var expenses_dept_name:String?="",//报销单部门名称
    val apply_no: String?="",//出差申请单号
    val order_no: String?="",//订单号
    var cost_center_id:String?="",//成本中心id
    var cost_center_name:String?="",//成本中心名称
    val cost_center_list: ArrayList<ReimbursementCostInfo>? = arrayListOf(),//成本中心列表
    var project_id:String?="",//项目id
    var project_name:String?="",//项目名称
    val project_list: ArrayList<ProjectInfo>? = arrayListOf(),//项目列表
    val travel_reason: String?="",//出差事由
    var bill_title:String?="",//报销单标题
    var replace_bill_reason:String?="",//替申请原因
    var create_dept_name:String?="",//报销单创建人部门名称
    var create_dept_id:String?="",//报销单创建人部门id
    val audit_note: String? =null,
    val audit_person_id: String? =null,
    val audit_person_name: String? =null,
    val audit_status: String? =null,
    val bill_id: String? =null,
    val bill_model: String? =null,
    val bill_type: String? =null,
    val bill_type_desc: String? =null,
    val compString_id: String? =null,
    val create_user: String? =null,
    val create_user_name: String? =null,
    val trip_item: String? =null,
    val company_id:String?=null,
): Serializable
