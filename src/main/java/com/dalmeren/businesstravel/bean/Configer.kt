/*
 * Shares traveller choices across pages through one object. @JvmField makes each property a static
 * field that Java code reads and writes directly, and each one stays null until assigned.
 */
package com.dalmeren.businesstravel.bean

import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse

/**
 * 机票、火车票预订时选中的出行人，在页面间共用
 */
object Configer {
    @JvmField
    var flightMemberBean: ChooseMemberResponse? = null
    @JvmField
    var flightMemberListInfo: MemberListInfo? = null
    @JvmField
    var trainMemberResultBean: ChooseMemberResponse? = null
    @JvmField
    var trainMemberListInfo: MemberListInfo? = null
}
