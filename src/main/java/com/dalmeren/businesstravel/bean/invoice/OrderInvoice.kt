/*
 * Describes one invoice application on an order, with its status, time, files and person names.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable
import java.util.ArrayList

/**
 * Both lists default to new empty ArrayLists, but callers can still pass null for either one.
 */
data class OrderInvoice(
        val apply_status: String? = "",
        val apply_status_name: String? = "",
        val apply_time: String? = "",
        val file_name: String? = "",
        val file_path: String? = "",
        val file_path_list: ArrayList<String>? = ArrayList(),
        val id: String? = "",
        val person_name_list: ArrayList<String>? = ArrayList()
):Serializable
