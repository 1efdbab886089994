package com.dalmeren.businesstravel.bean.internationalhotel

import java.io.Serializable

/**
 * Serializable, unlike HotelImageInInfo, so it can be written through Java serialization.
 */
data class ImageInInfo(
    /*
        caption	string	图片描述
        image_url	string	小图地址
        look_image_url	string	高清图地址
        big_image_url	string	大图地址
 */
    val caption: String? = "",
    val big_image_url: String? = "",
    val image_url: String? = "",
    val look_image_url: String? = ""
) : Serializable
