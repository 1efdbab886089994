package com.dalmeren.businesstravel.bean.common

import java.io.Serializable

/**
 * 管理页入口：图标资源与名称
 */
data class HomeManagementInfo(
    var id: Int? = 0,
    var name: String? = ""
) : Serializable
