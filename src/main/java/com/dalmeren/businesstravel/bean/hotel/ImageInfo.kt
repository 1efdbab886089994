package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

//图片信息
data class ImageInfo(
        val small_url: String? = "",
        val big_url: String? = "",
        val look_url: String? = ""
) : Serializable
