/*
 * Holds the details of one international hotel order. It covers the booking member and contact,
 * the stay dates, night and room counts, breakfast, any over-standard reason, status, and the
 * application, project and cost-centre references. Hotel, room and payment data sit in nested
 * objects, and policy terms, other prices and cancellation rules sit in lists.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Every property is nullable and has a default: strings default to empty, lists to empty, and
 * nested objects to null. A default applies only when the argument is omitted, so an explicit null
 * stays null and readers must still null-check. Counts such as night_num and room_num are strings,
 * so callers parse them before doing arithmetic.
 */
data class InternationalOrderDetailResponse(
    val order_id: String? = "",
    val member_id: String? = "",
    val member_name: String? = "",
    val member_phone: String? = "",
    val member_department_name: String? = "",
    val contact_name: String? = "",
    val contact_phone: String? = "",
    val contact_area_code: String? = "",
    val contact_email: String? = "",
    val supplier_label: String? = "",
    val live_in_date: String? = "",
    val live_out_date: String? = "",
    val night_num: String? = "",
    val room_num: String? = "",
    val last_arrival_time: String? = "",
    val pub_or_pvt: String? = "",
    val breakfast_type: String? = "",
    val breakfast_num: String? = "",
    val overproof: String? = "",
    val overproof_reason: String? = "",
    val hotel_confirm_number: String? = "",
    val order_status: String? = "",
    val apply_type: String? = "",//申请类型
    val booking_date: String? = "",//预定日期
    val customer_remark: String? = "",//客户备注
    val apply_detail_id: String? = "",//申请单明细id
    val apply_number: String? = "",//申请单号
    val project_id: String? = "",//项目ID
    val project_name: String? = "",//项目名称
    val cost_center_id: String? = "",//成本中心ID
    val cost_center_name: String? = "",//成本中心名称
    val delivery_remark: String? = "",//发单备注
    val hotel_policy: ArrayList<HotelFacilityAndTrafficAndPolicyInfo>? = arrayListOf(),//政策的条款
    val other_price_list: ArrayList<PriceInfo>? = arrayListOf(),//其他费用
    val cancel_policy_list: ArrayList<CancelInfo>? = arrayListOf(),//取消政策列表
    val order_hotel: OrderHotelDetail? = null,//酒店模块
    val order_room: OrderRoom? = null,//订单房间信息
    val order_payment: OrderPayment? = null,//订单支付流水
    val order_apply_payment: OrderApplyPayment? = null,//申请的支付信息
    val check_in_from : String? = "", //    	入住时间开始
    val check_out_until : String? = "", //    	退房时间结束

    val cancel_type: String? = "",//取消类型

    val cancel_desc: String? = ""//描述文字

)
