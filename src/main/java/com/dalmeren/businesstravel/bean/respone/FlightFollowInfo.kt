/*
 * Holds thirteen nullable string fields, each defaulting to an empty string.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization; FlightFollowListResponse, itself
 * Serializable, keeps a list of these.
 */
data class FlightFollowInfo(val flt_no:String? = "",
val query_date:String? = "",
val dpt_port_code:String? = "",
val arr_port_code:String? = "",
val member_id:String? = "",
val airline_code:String? = "",
val airline_name:String? = "",
val dpt_time:String? = "",
val dpt_port_name:String? = "",
val dpt_port_terminal:String? = "",
val arr_time:String? = "",
val arr_port_name:String? = "",
val arr_port_terminal:String? = ""): Serializable
