package com.dalmeren.businesstravel.bean.invoice

/**
 * Amounts and rates stay text. Omitted fields read as "" but may be null.
 */
data class InputDetailInfo(
    var price: String? = "",
    var project_name: String? = "",//项目名称,
    var quantity: String? = "",//数量,
    var specs: String? = "",//规格型号,
    var tax: String? = "",//增值税额,
    var tax_rate: String? = "",//增值税税率或征收率,
    var unit: String? = "",//单位,
    var unit_price: String? = "",//单价,
)
