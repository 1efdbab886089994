/*
 * Carries flight standard limits, parsed by Gson; each field is a nullable string defaulting to
 * empty.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName

data class AirStandardsBean(
	@SerializedName("cabin") private val _cabin: String?="",
	val discount: String?="",
	val price:String?="",
	val mileage:String?="",
	val cabin_control_type:String?="",
	val discount_control_type:String?="",
	val price_control_type:String?="",
	val mileage_control:String?="") {
	/**
	 * Turns a null cabin into an empty string.
	 */
	val cabin:String
		get() = _cabin?:""
}
