/*
 * Carries one page of ApplyRecordInfo results with the count and paging values, all as nullable
 * strings.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.util.ArrayList

data class ApplyRecordResponse(
    val count: String?,
    val total_page: String?,
    val page_num: String?,
    val results: ArrayList<ApplyRecordInfo>? = ArrayList(),
    val page_size: String? = ""
)
