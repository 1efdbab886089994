package com.dalmeren.businesstravel.bean.internationalhotel

/**
 * Every field is nullable but defaults to an empty string, so readers must handle both null and
 * empty; names, addresses and places come in English/Chinese pairs.
 */
data class OrderHotelDetail (

        val hotel_id:String?="",//酒店ID
        val hotel_phone:String?="",//酒店电话
        val hotel_name:String?="",//酒店英文名
        val hotel_name_cn:String?="",//酒店中文名
        val hotel_address:String?="",//酒店英文地址
        val hotel_address_cn:String?="",//酒店中文地址
        val hero_image:String?="",//酒店照片
        val hotel_star_rating:String?="",//酒店星级
        val country_id:String?="",//国家ID
        val country_code:String?="",//国家简码
        val country_name:String?="",//国家名称英文
        val country_name_cn:String?="",//国家名称中文
        val city_id:String?="",//城市ID
        val city_code:String?="",//城市简码
        val city_name:String?="",//城市英文
        val city_name_cn:String?=""//城市中文

)
