package com.dalmeren.businesstravel.bean.supplement

import java.io.Serializable

/**
 * 可关联补录的出差申请单列表
 */
data class SuppleApplyResponse(
    val list: ArrayList<ApplyInfo>? = arrayListOf()
) : Serializable
