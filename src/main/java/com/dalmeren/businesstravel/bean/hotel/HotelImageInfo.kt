package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * @param type 细分分类
 * @param name 细分名称
 * @param images 图片集合
 */
data class HotelImageInfo (val type:String?="",val name:String?="",val images:ArrayList<ImageInfo>? =ArrayList<ImageInfo>()):
    Serializable
