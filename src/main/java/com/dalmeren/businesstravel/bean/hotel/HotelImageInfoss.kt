/*
 * Groups HotelImageShow entries under a name and icon_name, all nullable and defaulting to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelImageInfoss (val name:String?="", val icon_name: String? = "",val data: ArrayList<HotelImageShow>? =ArrayList<HotelImageShow>())
