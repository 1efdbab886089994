/*
 * Holds one car option's price, source and level data as nullable text defaulting to empty, plus a
 * selection flag that can be reassigned on the held instance.
 */
package com.dalmeren.businesstravel.bean.car

/**
 * isSelect is a constructor property, so equals and hashCode change when it flips.
 */
data class CarListInfo(
    val estimate_price: String? = "",            //估算价格
    val dynamic_code: String? = "",              //动态加价码
    val price_tip: String? = "",                 //费用项
    val start_price: String? = "",               //起步价
    val normal_unit_price: String? = "",         //基础时长单价
    val car_source:String? = "",             //车源商
    val car_source_id:String? = "",          //车源商编码
    val car_source_img:String? = "",
    val car_level: String? = "",                 //车型级别
    val car_level_name: String? = "",            //车型级别名称
    val car_image_path: String? = "",            //小图标路径
    var isSelect:Boolean = false
)
