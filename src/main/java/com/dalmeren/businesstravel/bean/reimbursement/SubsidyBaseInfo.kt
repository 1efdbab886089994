/*
 * Serializable holder for one subsidy item. Every field is a nullable String, and each defaults to
 * either an empty string or null.
 */
package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * subsidy_money is the only var here, so it alone can be reassigned after construction.
 */
data class SubsidyBaseInfo(
    val subsidy_name: String? = "",
    val base_subsidy_money: String? = "",
    var subsidy_money: String? = "",
    val check_subsidy_money: String? = null,
    val id:String? = null,
    val note:String? = null,
    val subsidy_city_name:String? = null,
    val subsidy_date:String? = null,
    val subsidy_project_code: String? = null,
    val subsidy_project_name:String? = null
) : Serializable
