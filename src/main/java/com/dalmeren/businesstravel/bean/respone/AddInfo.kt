/*
 * Read-only Serializable pair of icon and text strings, both empty by default.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class AddInfo(
    val icon: String? = "",//标签图标
    val value_text: String? = ""//标签文案
) : Serializable
