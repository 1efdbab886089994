package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable
import java.util.ArrayList

/**
 * 编辑信息的接口是否成功返回字段
 */
data class UpdateMemberResponse(
    val certificate_uuid: String? = "",
    val status: Boolean = false,
    val old_certificate_uuid: ArrayList<String>? = arrayListOf()
) : Serializable
