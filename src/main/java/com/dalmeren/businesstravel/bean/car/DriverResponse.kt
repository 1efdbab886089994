package com.dalmeren.businesstravel.bean.car

/**
 *车牌号 车型 车型图片 颜色 司机头像 司机电话 司机名称 司机手机号
 */
data class DriverResponse(
    val driver_name: String? = "",
    val driver_phone: String? = "",
    val driver_phone_virtual: String? = "",
    val vehicle_model: String? = "",
    val vehicle_color: String? = "",
    val vehicle_no: String? = "",
    val driver_level: String? = "",
    var driver_avatar: String? = "", // 头像
    var current_dlat: String? = "",
    var current_dlng: String? = "",
    val order_status: String? = "",
    //3：司机接单，4：司机已到，5：行程开始，6：行程结束，7：行程取消，8：待支付，9：行程已支付
    //有司机的页面续程接口返回
    var amap_order_status: String? = "",
    //0: 接驾前（司机前往上车点中）1:代驾中（乘客已上车，正在前往目的地）2:代驾后（乘客已到达目的地）
    //高德接口 5；
    // 历史订单9:已完成 13用户取消 6司机取消
    //有动态高德单时才有
    val car_model_image: String? = "",
    var flat: String? = "",
    var flng: String? = "",
    var tlat: String? = "",
    var tlng: String? = "",
    val start_address: String = "",
    val start_name: String = "",
    val depart_time: String? = "",

    val depart_cancel_time: String? = "",      //行程取消时间 yyyy-MM-dd hh:mm:ss
    val order_service_type: String? = ""   //第一次接驾1 送回公司2 用车3 续程4

    ,
    val driving_id: String? = "0",
    val estimate_price: String? = "0.00",
    val supplier_order_id: String? = "",
    val car_source: String? = "",
    var is_cross: Boolean? = true,

    var current_dls: String? = ""

)
