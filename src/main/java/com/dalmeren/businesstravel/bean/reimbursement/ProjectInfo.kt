package com.dalmeren.businesstravel.bean.reimbursement

import java.io.Serializable

/**
 * 可选项目
 */
data class ProjectInfo(
    val project_id: String? = "",
    val project_name: String? = ""
) : Serializable
