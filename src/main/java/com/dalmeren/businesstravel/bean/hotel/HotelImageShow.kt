package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * @param small_url 小图 图片展示使用
 * @param big_url 大图 点击图片 放大图片使用
 * @param look_url 放大后使用的图片链接
 * */
data class HotelImageShow(val small_url:String?="", val look_url:String?="", val big_url:String?="" ):Serializable
