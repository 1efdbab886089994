package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * roomNumbers has no default and comes last, so callers that skip the defaulted fields must pass
 * it by name.
 */
data class HotelRoomDialogShowInfo(
    // 房间选择部分
    var mHotelRoomOutInfo: HotelRoomOutInfo,

    val integral: String = "",  //消耗积分
    val integral_rights_list: ArrayList<IntegralRightsInfo>? = arrayListOf(),  //积分权益情况
    var lowPrice: String = "",

    val booking_rule_desc: ArrayList<String> = arrayListOf(),  //预订须知

    val confirm_desc: String = "", //是否需要担保

    val cancel_rule_list: ArrayList<CancelRuleForNewInfo> = arrayListOf(), //新的取消规则信息

    val cancel_rule: CancelRuleForNewInfo? = null, //取消规则信息

    // 订单填写需要传过来的信息
    var mParameterInfo: ParameterInfo = ParameterInfo(),

    var roomNumbers: String
) : Serializable
