package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 规则信息
 */
data class RuleInfo(
    var city:String?="",
    val baggage_list: ArrayList<BaggageInfo>? = ArrayList(),
    val refund_list: ArrayList<RefundsInfo>? = ArrayList(),
    val changes_list: ArrayList<ChangeInfo>? = ArrayList()
) : Serializable
