/*
 * One points record in which every field is a nullable string, so the numeric codes in
 * business_type and integral_type are compared as text.
 */
package com.dalmeren.businesstravel.bean.integral

/**
 * Unlike IntegralAccountResponse, this class is not Serializable, and all of its fields default to
 * empty strings.
 */
data class IntegralInfo(
    val id: String? = "",
    val order_id: String? = "",
    val apply_id: String? = "",
    val integral_order_id: String? = "",
    val integral_title: String? = "",
    val business_type: String? = "",//1为机票 2为酒店 3为火车票 4为用车 5为特价机票预订积分 6为商旅保险7为整体积分活动 8为赠送积分 9为节假日购买积分
    val integral_type: String? = "",//integral_type: 1表示通过操作后的积分到账，2表示积分冻结，3表示积分解冻，4表示积分过期，5表示积分撕单冲正，6表示管理员赠送积分, 7表示订单取消后积分恢复
    val platform_channel: String? = "",
    val integral_price: String? = "",
    val create_date: String? = "",
    val settle_date: String? = "",
    val expired_date: String? = ""
)
