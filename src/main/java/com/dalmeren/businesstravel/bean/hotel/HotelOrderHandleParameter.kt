package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.respone.SendEmailInfo

/**
 * 酒店预定参数信息
 */

data class HotelOrderHandleParameter(
    var is_room_sharing: String? = "0",//是否拼房 1/0
    var share_cost_mode:String?="0",//拼房费用模式 0或1(是/否)
    var hotel_id: String, //酒店ID
    var city_id: String, //城市ID
    var hotel_name: String, //酒店中文名
    var hotel_address: String, //酒店地址
    var rate_plan_id: String, //价格计划ID
    var room_type_id: String, //房型id
    var room_type_name: String, //房型名
    var room_uuid: String, //此次订单房间组合的room_uuid
    var book_uuid: String, //此次预订行为的book_uuid
    var arrive_date: String, //到达日期
    var booking_channel: Int? = 1,
    var project_id: String, //出差事由目的
    var project_name: String, //出差事由名称
    var bussiness_type: Int, //业务类型
    var is_domestic: Int, //是否国内
    var contact_name: String, //联系人姓名
    var contact_phone: String, //联系人电话
    var room_num: String, // 酒店房间数量
    var invoice_mode: String, //invoice_mode:发票, 0.无发票 1.有发票
    var live_passengers: ArrayList<LivePassengersInfo>, //入住成员信息
    var company_type: String, //企业类型
    var hotel_uuid: String? = "", //酒店uuid
    var remark_txt: String? = "", //备注
    var overproof_id: String? = "", //超标id
    var overproof_reason: String? = "", //超标原因
    var contanct_email: String? = "", //邮件
    var mail_type: Int? = 0, //邮件类型
    var mail_id: String? = "", //邮件id 为空字符串即可
    var is_admin_login: String? = "", //是否管理员预定，'y'为是 ''为否
    var delivery_remark: String? = "", //邮寄备注
    var violation: Boolean? = false, //超标状态
    var limit_value: String? = "", //限价
    var enable_superposition: String? = "", //是否叠加优惠 0为否 1为是
    var room_list_info: ArrayList<RoomListInfo>? = ArrayList(),
    var reimbursement_voucher: String? = "",//报销凭证信息，0纸质凭证，1电子行程单
    var addressee: String? = "",//收件人,报销凭证不选电子行程单时传值
    var addressee_phone: String? = "",//收件人电话,报销凭证不选电子行程单时传值
    var detailed_address:String?="",//邮寄地址详细地址,报销凭证不选电子行程单时传值
    var invoice_header_id:String?="",//发票抬头id ,报销凭证不选电子行程单时传值
    var send_email_list:ArrayList<SendEmailInfo>?= ArrayList()


)
