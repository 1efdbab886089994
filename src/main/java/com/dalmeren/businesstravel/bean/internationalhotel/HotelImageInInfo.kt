/*
 * Holds one hotel image entry: a caption, a sort value and several image URL variants, all
 * nullable strings that default to empty.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

data class HotelImageInInfo(
    var name_cn: String? = "",
    var big_image_url: String? = "",
    val look_image_url: String? = "",
    val image_url: String? = "",
    val caption: String? = "",
    val sort: String? = ""
)
