/*
 * Holds code, content and error strings, each nullable and empty by default.
 */
package com.dalmeren.businesstravel.bean.discountcoupon

data class GetCouponResultResponse(val code :String?="",
                                    val content:String?="",
                                    val error:String?="")
