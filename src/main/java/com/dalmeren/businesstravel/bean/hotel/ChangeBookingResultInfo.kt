/*
 * Holds breakfast, window, cancellation and average-price values, each paired with a change
 * string; only the change strings are mutable and default to "0", while the rest default to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class ChangeBookingResultInfo(
		val breakfast_desc: String ?= "",
		var breakfast_change: String ?= "0",
		val window_flag: String ?= "",
		val window_desc: String ?= "",
		var window_change: String ?= "0",
		val cancel_rule: String ?= "",
		val cancel_type: String ?= "",
		var cancel_rule_change: String ?= "0",
		val avg_price: String ?= "",
		var price_change: String ?= "0"
)
