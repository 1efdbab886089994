/*
 * Carries flight search parameters in one mutable object; every field is nullable and defaults to
 * an empty string, true, false or an empty list, so a caller sets only the fields it needs.
 */
package com.dalmeren.businesstravel.bean.request

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor field, and Serializable allows
 * Java object serialization.
 */
data class PlaneSearchRequestBean(
    //是否往返：S-单程  D-往返
    var flight_type: String? = "",
    var dpt_city: String? = "",
    var arr_city: String? = "",
    var dpt_date: String? = "",
    var return_date: String? = "",
    var is_direct: Boolean? = true,
    var airline: String? = "",
    var member_id: String? = "",
    var channel: String? = "",
    //舱位等级,C:公务舱,Y:经济舱
    var base_cabin_type: String? = "",
    var get_cabin_type: String? = "",
    var current_price: String? = "",
    var change_cabin: String? = "",
    var change_price: String? = "",

    var change_is_agreement: Boolean? = false,
    var is_procurement: Boolean? = false,
    var order_id: String? = "",
    var dpt_airport: String? = "",
    var arr_airport: String? = "",
    var flight_info_uuid_list: ArrayList<String>? = arrayListOf(),
) : Serializable
