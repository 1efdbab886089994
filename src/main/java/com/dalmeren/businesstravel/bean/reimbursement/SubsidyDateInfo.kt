/*
 * Serializable group of subsidy items for one date, with a money string that can be reassigned.
 */
package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

data class SubsidyDateInfo(
    var money: String? = "",
    val subsidy_date: String? = "",
    val subsidy_base_list: ArrayList<SubsidyBaseInfo>? = arrayListOf()
) : Serializable
