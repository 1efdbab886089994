/*
 * Groups CarListInfo entries under one type with a selection flag.
 */
package com.dalmeren.businesstravel.bean.car

data class CarListOutInfo(
    var type: String? = "",
    var isSelect: Boolean = false,
    var list:ArrayList<CarListInfo>?= arrayListOf()
)
