/*
 * Holds one hotel rate plan as an immutable value: identifiers, pay and booking types, protocol
 * fields, breakfast, cancel and booking rules, prices, invoice, nightly rates, points and
 * highlights. Writing an instance with Java serialization also writes the nested rule, invoice,
 * rate and violation objects it holds, so their types must be serializable too.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable and defaulted to an empty string, empty ArrayList or null, so the
 * class can be built with no arguments. Prices and counts are strings, so callers must parse them
 * before doing arithmetic.
 */
data class RatePlanInfoNew(
    val data_source: String? = "",
    val third_hotel_id: String? = "",
    //报价编号
    val rate_plan_uuid: String? = "",
    val rate_plan_id: String? = "",
    val rate_plan_name: String? = "",
    val pay_type: String? = "",
    val room_nums: String? = "",
    val book_type: String? = "",
    val confirm_type: String? = "",
    val confirm_desc: String? = "",
    val pact: String? = "",
    val product_protocol: String? = "",
    val protocolType: String? = "",
    val protocolId: String? = "",
    val protocol_custom_detail: String? = "",
    val protocol_no: String? = "",
    val product_label: String? = "",
    val breakfast_type: String? = "",
    val breakfast_num: String? = "",
    val breakfast_desc: String? = "",
    val cancel_rule_list: ArrayList<CancelRuleForNewInfo>? = ArrayList(),
    val cancel_rule: CancelRuleForNewInfo? = null,
    val booking_rule: BookingRuleForNew? = null,
    val total_price: String? = "",
    val avg_price: String? = "",
    val low_price: String? = "",

    val product_type: String? = "",
    val invoice: InvoiceObj? = null,
    //产品详情-夜间价格信息列表
    val night_rate_list: ArrayList<NightRateInfoNew>? = ArrayList(),
    val integral: String? = "",
    val integral_profit: String? = "",
    val integral_commission: String? = "",
    val integral_desc: String? = "",
    val hotel_integral_desc: String? = "",
    val integral_rights_list: ArrayList<IntegralRightsInfo>? = ArrayList(),
    //产品详情-亮点信息列表
    val lightspot: ArrayList<String>? = ArrayList(),
    //产品详情-房型违约信息
    val violation: ViolationInfoForNew? = null
) : Serializable
