/*
 * Serializable data holder for a car and its driver, each field a nullable string defaulting to
 * empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class CarInfo(
	val car_id: String ?="",
	val cp_name: String ?="",
	val driver_name: String ?="",
	val driver_phone: String ?="",
	val car_number: String ?="",
	val car_info: String ?=""
):Serializable
