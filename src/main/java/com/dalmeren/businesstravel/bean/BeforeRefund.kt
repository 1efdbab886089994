/*
 * Carries one passenger type's refund terms (fee, currency, no-show rules and Chinese and English
 * remarks) and implements Serializable for Java serialization.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

data class BeforeRefund(

    val passenger_type:String? = "",
    val is_refund:Boolean? = true,
    val refund_fee:String? = "",
    val currency:String? = "",
    val ref_noshow:Boolean? = false,
    val ref_noshow_fee:String? = "",
    val cn_ref_remark:String? = "",
    val en_ref_remark:String? = ""
) : Serializable
