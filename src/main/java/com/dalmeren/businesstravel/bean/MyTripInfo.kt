package com.dalmeren.businesstravel.bean

//行程数据
data class MyTripInfo(
    val business_type: String? = "",  //业务类型
    var current_status: String? = "", //当前状态
    val order_id: String? = "", //订单id
    val book_time: String? = "", //预订时间
    var start_time: String? = "", //出发时间
    var start_time_format: String? = "", //出发时间（格式化）
    val end_time: String? = "", //结束时间
    val start_name: String? = "", //起点名称
    val end_name: String? = "", //终点名称
    val flight_supplier_id: String? = "", //机票供应商 ID
    val flight_airline_name: String? = "", //承运公司名称
    val flight_airline_code: String? = "", //承运公司代码
    val flight_flight_no: String? = "", //航班号
    val flight_is_code_share: Boolean? = false, //是否是共享航班
    val flight_base_cabin: String? = "", //舱等
    val flight_discount: String? = "", //折扣
    val train_code: String? = "", //车次
    val train_pullin_by_id_card: String? = "", //是否按证件号拉取
    val train_box_no: String? = "", //车厢
    val train_seat_no: String? = "", //座位号
    val train_seat_type: String? = "", //座位类型
    val train_seat_type_name: String? = "", //座位类型名称
    val train_ticket_entrance: String? = "", //检票口
    val hotel_night_count: String? = "", //间夜数
    val hotel_room_type_name: String? = "", //房型
    val hotel_room_num: String? = "", //房间号
)
