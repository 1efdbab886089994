/*
 * Holds one hotel guest's details in a Serializable data class whose mutable, nullable fields
 * callers can edit in place before the object is serialized.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * Every field defaults to an empty string or false, so a no-argument instance exists; equals and
 * copy cover all thirteen fields.
 */
data class HotelCustomer(var member_name: String? = "",
                         var member_phone: String? = "",
                         var department_name: String? = "",
                         var cost_center_name: String? = "",
                         var card_type: String? = "",
                         var card_no: String? = "",
                         var isConfirm: Boolean? = false,
                         var isPersonal: Boolean? = false,
                         var is_room_sharing_passenger: String? = "",
                         var share_cost: String? = "",
                         var apply_number: String? = "",
                         var apply_detail_id: String? = "",
                         var apply_detail_city_id: String? = "") : Serializable
