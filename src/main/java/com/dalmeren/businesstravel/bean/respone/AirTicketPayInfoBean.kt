/*
 * Holds a ticket's payment figures as nullable strings and is Java Serializable.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class AirTicketPayInfoBean(
		val accounting_date:String?="",
		val receive_amount:String?="",
		val order_amount:String?="",
		val pay_type:String?=""
): Serializable
