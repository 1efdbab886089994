package com.dalmeren.businesstravel.hotel.bean

import com.dalmeren.businesstravel.bean.hotel.LivePassengerInfo
import com.dalmeren.businesstravel.bean.hotel.RoomTypeInfo

/**
 * 提交订单预订接口
 */

data class BookOrderResponse(
    val live_passenger: ArrayList<LivePassengerInfo>? = arrayListOf(),
    val night_rates: ArrayList<NightRateInfo>? = arrayListOf(),
    val in_date: String? = "",
    val in_week_txt: String? = "",
    val average_price: String? = "",
    val avg_price: String? = "",

    //     金额数据
    val nights_total_price: String? = "",
    val nights_total_service_price: String? = "",
    val total_price: String? = "",
    val need_pay: String? = "",
    val pay_type: String? = "",

    val hotel_uuid: String? = "",
    val room_uuid: String? = "",
    val book_uuid: String? = "",

    val now_room_num: String? = "",
    val night_num: String? = "",
    val live_in_out_time: String? = "",//入住日期
    val hotel_name: String? = "",//酒店名字
    val book_rule: String? = "",//天数规则
    val member_id: String? = "",
    val room_type: RoomTypeInfo? = RoomTypeInfo(),//房型信息
    val contact_name: String? = "",
    val contact_phone: String? = "",
    val is_month: String? = "",
    //展示
    val out_date: String? = "",
    val all_night_count: String? = "",
    val out_week_txt: String? = "",

    val project_id: String? = "",
    val project_name: String? = "",
    val company_id: String? = "",

    val cancel_rule: String? = "",//政策
    val cancel_type: String? = "",//政策
    val service_price_type: String = "1",//”0”商务模式,”1”目的地模式（默认1）

    val single_service_price: String? = "",
    val roomtype_name: String? = "",
    val breakfast_desc: String? = "",//早餐
    val window_flag: String? = "",//有效窗口 0限时开窗 1全天通过 2暂未开通（注：正常情况出现2需要切换房型或联系客服）
    val need_identity_card: Boolean? = false,//需要身份证  0false，1true
    val yes_no_vary: Boolean? = false,//设置true后强制再刷新次房型
    val room_msg: String? = "",//房型提醒
    val category: String? = "",//酒店幕后系统，下单即便出现房间数不足的情况，也是可以直接下单的，返回值 “0”（默认）、“4”

    //错误信息
    val error_message: String? = "",
    val error_code: String? = "",

    val booking_pocily: ArrayList<String>? = arrayListOf(),//预算信息 有几个放几个，默认不显示

    )
