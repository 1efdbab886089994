package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 我的收款人列表
 */
data class MyPayeeResponse(
    val list: ArrayList<PayeeInfo>? = arrayListOf()
) : Serializable
