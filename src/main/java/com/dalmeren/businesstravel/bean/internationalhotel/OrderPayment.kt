/*
 * Holds an international hotel order's currency, room, service, company, personal and points
 * amounts as nullable strings, plus a list of nightly prices.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.util.ArrayList

/**
 * Omitted arguments default to an empty string or an empty ArrayList, but null can still be
 * passed, so readers must handle both; amounts are text and need parsing before any arithmetic.
 */
data class    OrderPayment (

        val currency_code:String?="",//币种
        val total_room_price:String?="",//总房价
        val service_price_charge_type:String?="",//服务费计费方式
        val service_price:String?="",//服务费
        val total_service_price:String?="",//订单服务费总计
        val total_order_price:String?="",//订单总额
        val company_payment_price:String?="",//公司支付价格
        val person_payment_price:String?="",//个人自付价格
        val order_payment_type:String?="",//订单支付方式
        val over_standard_by_self_desc:String?="",//超标自付
        val integral_price:String?="",//积分抵扣金额
        val order_night_price_list:ArrayList<NightPrice>? = arrayListOf()
)
