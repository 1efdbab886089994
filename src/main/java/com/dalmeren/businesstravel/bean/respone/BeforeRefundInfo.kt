/*
 * Holds one passenger type's ticket refund terms: the refund flag, the fee and its currency, the
 * no-show rule and fee, and remarks in Chinese and English.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Every field defaults to an empty string but stays nullable, so readers must handle both.
 */
data class BeforeRefundInfo(val passenger_type:String?="",
                            val is_refund:String?="",
                            val refund_fee:String?="",
                            val currency:String?="",//美元USD 人民币CNY
                            val ref_noshow:String?="",//Y  Z  N
                            val ref_noshow_fee:String?="",//罚金
                            val cn_ref_remark:String?="",
                            val en_ref_remark:String?="",):Serializable
