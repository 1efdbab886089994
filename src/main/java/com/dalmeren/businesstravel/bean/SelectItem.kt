package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 一类筛选条件及其选中的筛选项
 */
data class SelectItem(
    var type: String? = "",
    var item: ArrayList<ItemInfo>? = ArrayList()
) : Serializable
