/*
 * Serializable holder for ApplyDetailsInfo entries and an integer count, defaulting to empty and
 * zero.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class ExamineResponse(
        val apply_details: ArrayList<ApplyDetailsInfo>? = ArrayList(),
        val count: Int? = 0
): Serializable {
}
