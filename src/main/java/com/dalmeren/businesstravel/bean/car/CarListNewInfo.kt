/*
 * Holds one ride option's estimate, platform, car type, supplier, charge type, distance and
 * duration as text, plus an optional travel-violation record; the var fields can be reassigned in
 * place.
 */
package com.dalmeren.businesstravel.bean.car

/**
 * Unlike the other text fields, supplier_id and charge_type_name cannot be null; prices, distance
 * and duration are strings, so arithmetic needs parsing first.
 */
data class CarListNewInfo  (
    val estimate_price: String? = "",            //估算价格
    var price_uuid: String? = "",
    val price_tip: String? = "",                 //费用项
    val cp_transport_name: String? = "",            //平台名称
    val cp_transport_code:String? = "",             //平台编码
    val cp_transport_logo:String? = "",
    val car_type: String? = "",                 //车型级别
    val car_type_name: String? = "",            //车型级别名称
    val car_type_path: String? = "",            //小图标路径
    var travel_violation_info: TravelViolationInfo? = null,
    val cancel_tips: String? = "",
    val supplier_id: String = "",                  //供应商ID
    val supplier_name: String? = "",          //供应商名称
    val charge_type: String? = "",            //用车方式编码
    var charge_type_name: String = "",        //用车方式名称
    val distance: String? = "",                   //两点距离
    val duration: String? = "",                  //行驶时间
    var isSelect:Boolean = false,
    var above_proof: String? = "" //是否大于等于400米及以上的证明 1是 0否
)
