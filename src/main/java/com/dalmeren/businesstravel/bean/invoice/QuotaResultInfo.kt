/*
 * Mutable holder of six nullable strings, each defaulting to empty, which callers may reassign
 * after construction.
 */
package com.dalmeren.businesstravel.bean.invoice

data class QuotaResultInfo(

        var number: String? = "",
        var code: String? = "",
        var location: String? = "",
        var amount: String? = "",
        var remark: String? = "",
        var openTime: String? = ""
)
