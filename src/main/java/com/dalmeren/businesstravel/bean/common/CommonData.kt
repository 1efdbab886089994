/*
 * Mutable holder of a name, a type and a selection flag, all nullable.
 */
package com.dalmeren.businesstravel.bean.common

data class CommonData(
    var name: String? = "",
    var type:String? = "",
    var isSelect:Boolean? = false
)
