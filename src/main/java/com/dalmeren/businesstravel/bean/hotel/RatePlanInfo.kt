package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import java.io.Serializable

/**
 * The first four fields and show are mutable; the rate plan details are read-only. Strings
 * and lists are nullable and default to empty; show is non-null and defaults to true.
 */
data class RatePlanInfo(
    var invoice_desc:String? = "",//发票信息
    var coupon_label:String? = "",//优惠券推荐语
    var invoice_mode:String? = "",//发票模式
    var rate_plan_name:String? = "",//价格计划名称
    val rate_plan_id:String? = "",
    val rate_plan_uuid:String? = "",
    val room_type_id:String? = "",
    val room_type_desc:String? = "",//房型说明
    val room_bed_label:String? = "",
    val bed_type:String? = "",//床型
    val max_live_num:String? = "",//最多入住人数
    val window_flag:String? = "",//窗户
    val breakfast_desc:String? = "",//早餐
    val give_breakfast_desc:String? = "",//赠送早餐
    val check_out_late_desc:String? = "",//延迟退房
    val booking_pocily:String? = "",//预订政策
    val change_type:String? = "",//取消类型
    val change_rule:String? = "",//取消规则
    val confirm_type:String? = "",//确认方式
    val average_price:String? = "",//均价
    val integral_price:String? = "",//积分抵扣金额
    val supplier:String? = "",//供应商
    val protocol_type:String? = "",//协议价
    val pact:String? = "",
    val hourly_flag:String? = "",//钟点房
    val privileged_name:String? = "",//权益名称
    val room_count:String? = "",//剩余房间数
    val status:String? = "",//房态："0" 满房
    val allow_booking:String? = "",//"0" 不可预订
    val is_violation:String? = "",//"0" 未超标
    val violation_msg:String? = "",//超标说明
    val sale_room_prop:ArrayList<HotelRoomDescInfo>? = arrayListOf(),//房型销售属性
    val key_value_prop:ArrayList<HotelPropInfo>? = arrayListOf(),//预订须知
    val product_coupon_info_list:ArrayList<DisCountCouponListInfo>? = arrayListOf(),//可用优惠券
    var show:Boolean = true//是否在列表中展示
) : Serializable
