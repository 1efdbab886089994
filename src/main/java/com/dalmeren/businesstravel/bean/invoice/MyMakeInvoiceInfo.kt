/*
 * Holds one invoice application record as nullable strings plus lists of file paths, file URL
 * entries, order numbers and send-status entries. Each field has a default, so callers may pass
 * any subset of named arguments.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

/**
 * Strings default to empty except is_downloaded, which defaults to "0". Lists default to new empty
 * ArrayLists. Serializable only works if FileUrlInfo and SendEmailStatusInfo entries in non-empty
 * lists are serializable too. The data class equals compares every field, including list contents.
 */
data class MyMakeInvoiceInfo(
        val apply_fee:String? = "",
        val apply_no:String? = "",
        val apply_status:String? = "",
        val apply_status_name:String? = "",
        val apply_time:String? = "",
        val apply_type:String? = "",
        val apply_user_id:String? = "",
        val apply_user_name:String? = "",
        val current:String? = "",
        val email:String? = "",
        val file_path:String? = "",
        val file_path_list:ArrayList<String>? = ArrayList(),
        val file_url_list:ArrayList<FileUrlInfo>? = ArrayList(),
        val invoice_id:String? = "",
        val invoice_note:String? = "",
        val invoice_type:String? = "",
        val open_fee:String? = "",
        val open_time:String? = "",
        val order_no:String? = "",
        val order_type:String? = "",
        val phone:String? = "",
        val post_address:String? = "",
        val post_money:String? = "",
        val size:String? = "",
        val ticket_no:String? = "",
        val use_person_id:String? = "",
        val use_person_name:String? = "",
        val order_list:ArrayList<String>? = ArrayList(),
        val receive_info_list:ArrayList<SendEmailStatusInfo>? = ArrayList(),
        val travel_route:String? = "",
        val order_time:String? = "",
        val departure_time:String? = "",
        val travel_member_name:String? = "",
        val book_member_name:String? = "",
        val invoice_serial_no:String? = "",
        val invoice_status:String? = "",
        val discount:String? = "",
        val is_downloaded:String? = "0",
        ):Serializable
