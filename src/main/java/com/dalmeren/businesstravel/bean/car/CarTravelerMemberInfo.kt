package com.dalmeren.businesstravel.bean.car

import java.io.Serializable

/**
* 用车多人乘车返回员工信息
* [organization] 部门Id/人员Id
* */
data class CarTravelerMemberInfo(
    var organization: String? = "",
    var memberId: String? = "",
    var memberName: String? = "",
    var memberPhone: String? = "",
    var costCenterId: String? = "",
    var costCenterName: String? = "",
    var departmentId: String? = "",
    var departmentName: String? = ""
) : Serializable
