/*
 * Bundles car type groups, an optional fixed-price entry that defaults to null, a price cost
 * remark and violation reasons.
 */
package com.dalmeren.businesstravel.bean.car

import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo

data class CarListNewResponse (
      val icar_type_info_bean_list: ArrayList<CarListNewOutInfo>?= arrayListOf(),
    var  fixed_price_bean: CarListNewOutInfo?=null,
   var price_cost_remark:String?="",
    val travel_violation_overproof_list: ArrayList<ViolationReasonsInfo>?= arrayListOf()
){

}
