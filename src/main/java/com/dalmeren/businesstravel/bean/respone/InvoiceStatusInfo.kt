/*
 * Holds an invoice's status, date, file path and list of file URLs; each field defaults to empty
 * but may be null.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.invoice.FileUrlInfo
import java.io.Serializable

data class InvoiceStatusInfo(
    val invoice_status: String? = "",
    val invoice_date: String? = "",
    val file_path: String? = "",
    val file_url_list: ArrayList<FileUrlInfo>? = ArrayList()
) : Serializable
