package com.dalmeren.businesstravel.config

/**
 * Company settings read by the older (Java) screens, as "0"/"1"/"2" switches compared by text.
 * Each starts at the value the server's user config gives when the field is absent (see
 * UserConfigUtils); the newer screens read the live values from Global.Common.
 */
object AppConfig {
    @JvmField var SERVICE_TEL_PHONE = "400-000-0000" // 客服电话

    // 出行事由 / 出行项目 / 成本中心：0非必填 1必填 2不显示
    @JvmField var PLANE_PROJECT = "1"
    @JvmField var PLANE_TRAVEL = "1"
    @JvmField var PLANE_COST_CENTER = "1"
    @JvmField var TRAIN_PROJECT = "1"
    @JvmField var TRAIN_TRAVEL = "1"
    @JvmField var TRAIN_COST_CENTER = "1"
    @JvmField var HOTEL_PROJECT = "1"
    @JvmField var HOTEL_TRAVEL = "1"
    @JvmField var HOTEL_COST_CENTER = "1"

    @JvmField var TRAIN_COST = "0" // 火车票成本中心替换名称
    @JvmField var TRAIN_SERVICE_SELECT = "1" // 火车票服务费收取类型
    @JvmField var PLANE_SERVICE = 0.0 // 机票服务费（元）

    @JvmField var MONTH_PAY_SMS = "0" // 月结支付短信核验
    @JvmField var ORDER_SHOW = "0" // 订单显示除公务和自费外所有订单类型
    @JvmField var OUT_RESERVATION = "1" // 组外预订
    @JvmField var SHOW_TRAVEL_STANDARD = "1" // 差旅标准 0:不显示价格 1:显示价格
    @JvmField var CAR_BOOK_TYPE = "1" // 用车预订方式

    @JvmField var EXAMINE_SHOW = "2" // 审批提示语
    @JvmField var USER_EXAMINE = "0" // 用户审批权限
    @JvmField var RESERVATION_AUTHORITY = "0" // 预订权限校验
    @JvmField var EXAMINE_CONTROL = "0" // 审批单日期管控
}
