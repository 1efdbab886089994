/*
 * Describes one airport; every field, distance included, is a nullable string that defaults to
 * empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class AirportBean (
        val airport_id: String?="",
        val airport_name: String?="",
        val airport_name_pin_yin: String?="",
        val airport_code:String?="",
        val airport_name_en:String?="",
        val airport_info_type:String?="",
        val airport_distance:String?="")
