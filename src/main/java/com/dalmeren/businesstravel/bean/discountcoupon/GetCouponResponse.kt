/*
 * Carries five text fields of a coupon response, each nullable and empty by default.
 */
package com.dalmeren.businesstravel.bean.discountcoupon

data class GetCouponResponse(val btn :String?="",
                             val content:String?="",
                             val data:String?="",
                             val subheading:String?="",
                             val title:String?="")
