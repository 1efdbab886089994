/*
 * Holds one invoice record: nullable string fields for number, type, prices and tax, a list of
 * image paths, and start and end city and time data, implementing Serializable for Java
 * serialization.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

/**
 * Every property is nullable with an empty default, so readers may see either null or an empty
 * string and should check both; prices and tax are strings, not numbers.
 */
data class InvoiceListInfo(val open_time: String? = "",
                           val total_price: String? = "",
                           val invoice_type: String? = "",
                           val invoice_no: String? = "",
                           val invoice_type_desc: String? = "",
                           val id: String? = "",
                           val open_code: String? = "",
                           val tax: String? = "",
                           val no_tax_price: String? = "",
                           val img_path_list: ArrayList<String>? = arrayListOf(),
                           val start_city_id: String? = "",
                           val start_city_name: String? = "",
                           val start_time: String? = "",
                           val end_city_id: String? = "",
                           val end_city_name: String? = "",
                           val end_time: String? = ""
) : Serializable
