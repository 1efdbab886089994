/*
 * Holds one discount coupon's data as a Serializable Kotlin data class, which gives value equality
 * and copy(). Every property is nullable and has a default, so an instance can be built with no
 * arguments.
 */
package com.dalmeren.businesstravel.bean.discountcoupon

import java.io.Serializable

/**
 * Only order_limit_type, coupon_status, isSelect and overlay_flag are var and can change after
 * construction. Defaults are empty strings, except used_limit, which starts as "-1", and isSelect,
 * which starts as false.
 */
data class DisCountCouponListInfo(val coupon_id:String?="",
                                  val coupon_no:String?="",
                                  val amount:String?="",
                                  val coupon_name:String?="",
                                  val name:String?="",
                                  val coupon_type:String?="",
                                  var order_limit_type:String?="",
                                  val used_limit:String?="-1",
                                  val start_date:String?="",
                                  val end_date:String?="",
                                  val use_condition:String?="",
                                  val used_rules:String?="",
                                  var coupon_status:String?="",
                                  val name_alisa:String?="",
                                  val explain_txt:String?="",
                                  var isSelect:Boolean?=false,
                                  var overlay_flag:String?=""): Serializable
