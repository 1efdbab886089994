package com.dalmeren.businesstravel.bean.invoice

/**
 * Fields are nullable and default to "", so an omitted value reads as empty yet may still be null.
 * Amounts stay text, and each instance gets its own itinerary_list.
 */
data class FlightItInfo(
    var serial_number: String? = "",//序号,
    var passenger_name: String? = "",//乘机人姓名,
    var id_number: String? = "",//证件号码,
    var endorsements_restrictions: String? = "",//签注限制条件,
    var order_number: String? = "",//销货清单编号,
    var fare: String? = "",//票价,
    var caac_development_fund: String? = "",//民航发展基金,
    var fuel_surcharge: String? = "",//燃油附加费,
    var other_taxes: String? = "",//其他税费,
    var total: String? = "",//合计,
    var e_ticket_number: String? = "",//电子客票号码,
    var check_code: String? = "",//检查码,
    var reference_information: String? = "",//参考信息,
    var insurance: String? = "",//保险,
    var agent_code: String? = "",//销售单位代号,
    var issue_organization: String? = "",//填开单位,
    var issue_date: String? = "",//填开日期,
    var two_code: String? = "",//二维码,
    var flight_remark: String? = "",//航空运输电子客票行程单备注,
    var end_date: String? = "",//截至日期,
    var itinerary_list: ArrayList<FlightDetailInfo>? = ArrayList()//航程信息,
)
