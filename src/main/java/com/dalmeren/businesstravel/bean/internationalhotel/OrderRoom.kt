/*
 * Immutable room record for an order: nullable text fields plus a bed list and a list of
 * RoomDetailInfo entries.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Omitted arguments become empty strings or lists, but an explicit null is still accepted.
 */
data class OrderRoom(val room_id: String? = "",
                     val room_name: String? = "",
                     val room_name_cn: String? = "",
                     val floor: String? = "",
                     val room_area: String? = "",
                     val max_guest: String? = "",
                     val window_flag: String? = "",
                     val breakfast_desc: String? = "",
                     val bed_type_list: ArrayList<bedInfo>? = arrayListOf(),
                     val bed_type_desc: String? = "",
                     val room_detail_list: ArrayList<RoomDetailInfo>? = arrayListOf())
