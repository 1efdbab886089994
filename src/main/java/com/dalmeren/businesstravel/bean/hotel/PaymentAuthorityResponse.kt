/*
 * Carries payment-permission flags as a plain data holder, with month and personal Boolean pairs
 * per travel category plus separate availability and configuration fields.
 */
package com.dalmeren.businesstravel.bean.hotel

/**
 * Omitted arguments default to false, or "0" for the two string statuses, but every type is
 * nullable, so readers must still handle null.
 */
data class PaymentAuthorityResponse(
    val flight_month_pay: Boolean? = false,
    val flight_personal_pay: Boolean? = false,
    val train_month_pay: Boolean? = false,
    val train_personal_pay: Boolean? = false,
    val hotel_month_pay: Boolean? = false,
    val hotel_personal_pay: Boolean? = false,
    val car_month_pay: Boolean? = false,
    val car_personal_pay: Boolean? = false,
    val flight_intl_month_pay: Boolean? = false,
    val flight_intl_personal_pay: Boolean? = false,
    val intl_hotel_month_pay: Boolean? = false,
    val intl_hotel_personal_pay: Boolean? = false,
    val china_ums_pay: Boolean? = false,
    val ali_pay: String? = "0",//支付宝可用状态
    val we_chat_pay: String? = "0",//微信可用状态
    val ali_pay_config: Boolean? = false,//后台配置开关  无需根据国际国内
    val we_chat_config: Boolean? = false,//后台配置开关 无需根据国际国内
    val bank_card_config: Boolean? = false//后台配置开关 无需根据国际国内
)
