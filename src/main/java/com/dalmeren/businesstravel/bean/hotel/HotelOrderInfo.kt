/*
 * Holds one hotel order; every field is a nullable string that defaults to empty, except select.
 */
package com.dalmeren.businesstravel.bean.hotel

/**
 * Prices, dates and counts are kept as text, so callers must parse them; select is the only var,
 * starts false and is changed in place.
 */
data class HotelOrderInfo(val order_id: String? = "",val order_time: String? = "",val live_in_date: String? = "",val live_out_date: String? = "",
                      val hotel_name: String? = "",val hotel_name_en: String? = "",val hotel_id: String? = "",val room_type_name: String? = "",
                      val live_person_names: String? = "",val order_price: String? = "",val order_status: String? = "",val night_count: String? = "",val room_num: String? = "",
                      val apply_id: String? = "",val handle_id: String? = "",val bissiness_type: String? = "",val member_name: String? = "",var select: Boolean? = false
                          ,val belong_status: String? = "",val is_room_sharing: String? = "",val is_cancel_room_sharing: String? = "")
