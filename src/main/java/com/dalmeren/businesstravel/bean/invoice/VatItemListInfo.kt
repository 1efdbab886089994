/*
 * Mutable VAT invoice line item; quantities, prices, tax and dates are nullable strings defaulting
 * to empty.
 */
package com.dalmeren.businesstravel.bean.invoice

data class VatItemListInfo(
    var name: String? = "",//    货物或应税劳务名称
    var specification: String? = "",
    var unit: String? = "",
    var quantity: String? = "",
    var unit_price: String? = "",
    var license_plate_number: String? = "",//    车牌号码
    var amount: String? = "",//    合计金额
    var tax_rate: String? = "",//    税率
    var tax: String? = "",
    var end_date: String? = "",
    var start_date: String? = "",
    var vehicle_type: String,
)
