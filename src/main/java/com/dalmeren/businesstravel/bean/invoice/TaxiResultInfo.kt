/*
 * Holds the details of one taxi invoice, from its code and number to ride times, fares and total,
 * all kept as text.
 */
package com.dalmeren.businesstravel.bean.invoice

/**
 * Each of the twenty properties is a nullable String defaulting to an empty string, so a
 * no-argument instance starts with every field empty rather than null, though null may still be
 * assigned later; equals and copy cover all twenty.
 */
data class TaxiResultInfo(
    /**
    起点
     */
    var location: String? = "",
    /**
    发票代码
     */
    var code: String? = "",
    /**
    发票号码
     */
    var number: String? = "",
    /**
    电话号码
     */
    var phone_number: String? = "",
    /**
    公司
     */
    var company: String? = "",
    /**
    车牌号
     */
    var taxi_number: String? = "",
    /**
    证件号
     */
    var certificate_number: String? = "",
    /**
    鉴权码
     */
    var identification_number: String? = "",
    /**
    日期
     */
    var date: String? = "",
    /**
    上车时间
     */
    var boarding_time: String? = "",
    /**
    下车时间
     */
    var alighting_time: String? = "",
    /**
    行车时间
     */
    var time: String? = "",
    /**
    单价
     */
    var unit_price: String? = "",
    /**
    距离
     */
    var distance: String? = "",
    /**
    等待时长
     */
    var waiting_time: String? = "",
    /**
    里程费
     */
    var fare: String? = "",
    /**
    燃油附加费
     */
    var fuel_oil_surcharge: String? = "",
    /**
    叫车服务费
     */
    var call_service_surcharge: String? = "",
    /**
    出租车备注
     */
    var taxi_remark: String? = "",
    /**
    金额
     */
    var total: String? = ""
)
