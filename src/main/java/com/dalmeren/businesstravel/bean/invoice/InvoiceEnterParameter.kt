package com.dalmeren.businesstravel.bean.invoice

/**
 * Every property defaults to an empty string or a new empty list, so a no-argument constructor
 * exists, yet each can still be set to null. Prices, tax and times are stored as strings. copy()
 * is shallow, so copies share the same lists.
 */
data class InvoiceEnterParameter(
    var annex_list: ArrayList<FileInfo>? = ArrayList(),
    var annex_dto_list: ArrayList<FileInfo>? = ArrayList(),
    var bill_status: String? = "",
    var buyer_name: String? = "",
    var buyer_no: String? = "",
    var check_code: String? = "",
    var company_id: String? = "",
    var create_id: String? = "",
    var data_source: String? = "",
    var end_city_id: String? = "",
    var end_city_name: String? = "",
    var end_time: String? = "",
    var img_path: String? = "",
    var import_source: String? = "",
    var input_prices_dto_list: ArrayList<InputDetailInfo>? = ArrayList(),
    var invoice_no: String? = "",
    var invoice_type: String? = "",
    var invoice_type_desc: String? = "",
    var no_tax_price: String? = "",
    var open_code: String? = "",
    var open_time: String? = "",
    var product_no: String? = "",
    var product_type: String? = "",
    var remark: String? = "",
    var seller_name: String? = "",
    var seller_no: String? = "",
    var source_file_path_name: String? = "",
    var start_city_id: String? = "",
    var start_city_name: String? = "",
    var start_time: String? = "",
    var supplier_name: String? = "",
    var tax: String? = "",
    var ticket_no: String? = "",
    var total_price: String? = "",
    var train_type: String? = "",
    var file_path_name:String? = ""
)
