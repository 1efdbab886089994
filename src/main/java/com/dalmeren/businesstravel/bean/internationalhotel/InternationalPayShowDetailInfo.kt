/*
 * Holds one international hotel order's details for a payment display: total and company/personal
 * price split, stay dates, room, breakfast, bed and cancellation lists. Every field is nullable,
 * and an instance can go through Java serialization.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.io.Serializable

/**
 * Amounts are strings; person_payment_price defaults to "0.00", while the other strings default to
 * "" and the lists to empty.
 */
data class InternationalPayShowDetailInfo(
    var total_order_price: String? = "", //总结算价格
    var booking_date: String? = "", //预订时间
    var hotel_name_cn: String? = "", //宾馆名称
    var room_name_cn: String? = "", //房间名称
    var room_num: String? = "", //房间数量
    var breakfast_type: String? = "", //早餐类型
    var breakfast_num: String? = "", //早餐份数
    var bed_type_list: ArrayList<bedInfo>? = arrayListOf(), //床型
    var window_flag: String? = "", //窗户类型
    var cancel_policy_list: ArrayList<CancelInfo>? = arrayListOf(), //退改政策
    var live_in_date: String? = "", //入住日期
    var live_out_date: String? = "", //离开日期
    var night_num: String? = "", //入住天数
    var pub_or_pvt: String? = "", //私有公有标记
    var order_id: String? = "", //订单id
    var order_status: String? = "", //订单状态
    var order_payment_type: String? = "", //订单支付方式
    var company_payment_price: String? = "", //公司支付
    var person_payment_price: String? = "0.00", //个人支付
    var over_standard_by_self_desc: String? = "", //超标自付说明
) : Serializable {
}
