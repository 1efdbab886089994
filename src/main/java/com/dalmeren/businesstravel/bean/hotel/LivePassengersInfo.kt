package com.dalmeren.businesstravel.bean.hotel

/**
 * The first ten fields are required and non-null; the rest default to empty. Only approval_number
 * and certification_name are val, so they cannot be reassigned.
 */
data class LivePassengersInfo(
    var cost_center_id: String,//成本中心ID
    var cost_center_name: String,//成本中心名称
    var depart_id: String,//部门ID
    var depart_name: String,//部门名称
    var is_out: String,//是否出差
    var member_id: String,//住客ID
    var member_name: String,//住客姓名
    var member_phone: String,//住客手机
    var room_seq: String,//房间编号
    var trip_user_id: String,//出差差旅申请单中提供的预订人id
    var card_no: String? = "",//证件号
    var project_id: String? = "",//项目ID
    var project_name: String? = "",//项目名称
    val approval_number: String? = "",//审批单号
    val certification_name: String? = "",//认证名
    var apply_detail_id: String? = "",//差旅申请单ID，可以为空
    var is_room_sharing_passenger: String? = "",//是否合住人
    var share_cost: String? = ""//分摊费用
)
