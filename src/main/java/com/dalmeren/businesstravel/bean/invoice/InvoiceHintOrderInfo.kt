/*
 * Serializable holder for one order number, the element type of InvoiceHintParameter's order
 * detail list.
 */
package com.dalmeren.businesstravel.bean.invoice

import java.io.Serializable

data class InvoiceHintOrderInfo(
    var order_no:String? = ""
):Serializable
