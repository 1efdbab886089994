/*
 * Mutable holder pairing an optional name with a selection flag, unselected by default.
 */
package com.dalmeren.businesstravel.bean.car

data class CarSceneNewInfo(
    var name:String? = "",
    var isSelect:Boolean = false
)
