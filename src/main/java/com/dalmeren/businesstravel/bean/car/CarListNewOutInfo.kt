/*
 * Holds one car type's estimated price, count, selection flag and nested CarListNewInfo estimates,
 * defaulting to empty values.
 */
package com.dalmeren.businesstravel.bean.car

data class CarListNewOutInfo (
    var car_type:String?="",//车型
    var car_type_name:String?="",// 车型名称
    var estimate_price:String?="",
    var car_num:String?="",
    var isSelect:Boolean=false,
    var above_proof:String?="",
    var car_estimate_price_bean_list: ArrayList<CarListNewInfo>?= arrayListOf()
    )
