/*
 * Holds one hotel booking order as a single immutable-by-default value: stay dates, room and rate
 * details, guest and contact data, per-night rates, price totals, coupon and points data,
 * policies, and error and check results. Every property has a default, so a caller can build an
 * instance with any subset of fields set.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.integral.IntegralAccountResponse
import java.util.ArrayList

/**
 * Except service_price_type, which defaults to "1", every property is nullable, so readers must
 * handle null even though most defaults are empty strings, empty lists, false or a fresh
 * RoomTypeInfo. Only member_integral_info, booking_check_result and before_change_booking_result
 * default to null. The data class bases equals, hashCode and copy on all these properties. Because
 * book_coupon_info_list is the only var, reassigning it, or changing any list's contents, alters
 * hashCode, which breaks lookups if the instance is a hash key.
 */
data class BookOrderResponse(
        val live_passenger: ArrayList<LivePassengerInfo>? = ArrayList(),
        val night_rates: ArrayList<NightRateInfo>? = ArrayList(),
        val average_price: String? = "",
        val avg_price: String? = "",
        val nights_total_price: String? = "",
        val nights_total_service_price: String? = "",
        val total_price: String? = "",
        val need_pay: String? = "",
        val pay_type: String? = "",
        val hotel_uuid: String? = "",
        val room_uuid: String? = "",
        val book_uuid: String? = "",
        val now_room_num: String? = "",
        val night_num: String? = "",
        val hotel_name: String? = "",
        val member_id: String? = "",
        val room_type: RoomTypeInfo? = RoomTypeInfo(),
        val contact_name: String? = "",
        val contact_phone: String? = "",
        val is_month: String? = "",
        val all_night_count: String? = "",
        val project_id: String? = "",
        val project_name: String? = "",
        val delivery_remark: String? = "",
        val company_id: String? = "",
        val cancel_type: String? = "",
        val service_price_type: String = "1",
        val single_service_price: String? = "",
        val roomtype_name: String? = "",
        val need_identity_card: Boolean? = false,
        val yes_no_vary: Boolean? = false,
        val room_msg: String? = "",
        val category: String? = "",
        val error_message: String? = "",
        val error_code: String? = "",
        val live_in_out_time: String? = "",
        var book_coupon_info_list: ArrayList<DisCountCouponListInfo>? = ArrayList(),
        val coupon_price_detail: ArrayList<CouponInfo>? = ArrayList(),
        val coupon_total_amount: String? = "",
        val total_integral_price:String? = "",
        val member_integral_info:IntegralAccountResponse? = null,
        val in_date:String? = "",
        val in_week_txt:String? = "",
        val out_date:String? = "",
        val out_week_txt:String? = "",
        val rate_plan_name:String? = "",
        val real_room_name:String? = "",
        val breakfast_desc:String? = "",
        val real_room_area:String? = "",
        val bed_type:String? = "",
        val window_flag:String? = "",
        val window_desc:String? = "",
        val cancel_rule:String? = "",
        val hotel_policy:String? = "",
        val hotel_policy_list:ArrayList<HotelPolicyInfos>? = ArrayList(),
        val res_room_num:String? = "",
        val max_live_num:String? = "",
        val booking_check_result: BookingCheckResultInfo? = null,
        val before_change_booking_result: ChangeBookingResultInfo? = null,
        val change_avg_price: String? = ""
)
