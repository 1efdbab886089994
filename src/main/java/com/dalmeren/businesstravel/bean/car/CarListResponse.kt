/*
 * Carries CarListInfo price estimates plus the selected car type string.
 */
package com.dalmeren.businesstravel.bean.car

data class CarListResponse (

     val  car_estimate_price_bean_list: ArrayList<CarListInfo>?= arrayListOf(),
    val  car_select_type: String? = "",
){

}
