/*
 * Wraps an order's invoice applications with flags that say whether applying and showing are
 * permitted.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable
import java.util.ArrayList

data class OrderInvoiceInfo(
        val can_apply: String? = "",
        val can_show: String? = "",
        val order_apply_invoice_info_list: ArrayList<OrderInvoice>? = ArrayList()
):Serializable
