package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Every field is a nullable String defaulting to empty, even price, room count and night count.
 * Callers must parse numbers themselves and handle both empty and null values. apply_number is a
 * separate ID from order_id.
 */
data class InternationalHotelOrderInfo (
     val order_id :String? = "",    //当前订单唯一ID   string
     val booking_date:String? = "", //订单时间   string
     val member_name:String? = "", //申请人员名称   string
     val live_in_date :String? = "", //住店日期  string
     val live_out_date:String? = "", //离店日期  string
     val hotel_name:String? = "", //酒店名称  string
     val hotel_name_cn:String? = "", //酒店名称  中文名字   string
     val room_name:String? = "",   //房间名称   string
     val room_name_cn:String? = "",   //房间名称   string
     val live_person_names:String? = "", //入住人员列表   string
     val total_order_price:String? = "", //金额   string
     val order_status:String? = "", //订单状态   string
     val  room_num:String? = "", // 间数
     val hotel_id:String? = "",
     val city_id:String? = "",
     val pub_or_pvt:String? = "",
     val night_num:String? = "",
     val apply_detail_id :String? ="", //详情ID   string
     val apply_number:String? = "", //非订单ID   string
     val belong_status:String? = "", //当前状态  string
)
