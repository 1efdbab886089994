package com.dalmeren.businesstravel.bean.car

/**
 * Numbers and coordinates are kept as text and must be parsed by callers. Defaults apply only when
 * an argument is omitted, so an explicit null still arrives.
 */
data class DriverNewLocationResponse(
    val current_dlat: String? = "0.0",//动态的司机高德定位纬度
    val current_dlng: String? = "0.0",
    val order_status: String? = "", //WAITING - 接单 ; GOING - 已上车 ; FINISHED - 已下车 ;
    val real_origin: String? ="0.0,0.0",//起始点经纬度
    val real_destination: String? = "0.0,0.0",//目的地，终点经纬度
    val amap_order_status: String? = "",//空:未开始服务 1:已接单 2:已开始服务 3:已结束服务
    val distance: String? = "0.0",//剩余距离，单位m
    val duration: String? = "0.0",//剩余时间，单位s）
    val traffic_lights: String? = "", //转弯路口红绿灯数,取红色绿色，多个路口用分号;拼接
    val angle: String? = "0.0",
    val route_path: RoutePaths? = null,
    val estimate_price: String? = "",//进行时不变，已完结时变为实际价格
    val order_service_type: String? = "",//用车类型
    val driver_arrive_time: String? = "",//司机到达时间
    val driver_wait_seconds: String? = "",//预计司机等待秒数
)
