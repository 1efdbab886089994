package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Serializing a non-empty list fails unless ApplyDetailsBean is also Serializable.
 */
data class ExamineResultBean(
    val apply_details: ArrayList<ApplyDetailsBean>? = ArrayList(),
    val count: Int? = 0
) : Serializable
