/*
 * Holds one hotel entry with every value, coordinates and scores included, as a nullable String;
 * fields default to empty text, except star_level and avg_score, which default to "0".
 */
package com.dalmeren.businesstravel.bean.hotel

/**
 * Only low_price is var, so it alone can be reassigned after construction.
 */
data class HotelHomeCollectAndInResponse(
    val hotel_id:String? = "",
    val hotel_name:String? = "",
    val hotel_address:String? = "",
    var low_price : String? = "",
    val lat:String? = "",
    val lng:String? = "",
    val star_level:String? = "0",
    val mix_image_url:String? = "",
    val max_image_url:String? = "",
    val is_violation:String? = "",
    val hotel_uuid:String? = "",
    val image_url:String? = "",
    val distance:String? = "",
    val business_zone:String? = "",
    val avg_score : String? = "0",
    val distance_poi_desc :String? = "",
    val distance_hotel_desc :String? = "",
    val distance_business_zone_desc :String? = "",
    val hotel_status :String? = "",
)
