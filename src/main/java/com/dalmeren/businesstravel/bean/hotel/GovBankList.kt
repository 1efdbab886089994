package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 公务卡银行
 */
data class GovBankList(
    val name: String? = ""
) : Serializable
