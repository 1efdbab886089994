/*
 * Holds a hotel's name, lng and lat as strings, type, two ids and a description.
 */
package com.dalmeren.businesstravel.bean.hotel

data class HotelInfo (val name:String?="",val lng:String?="",val lat:String?="",val type:String?="",val id:String?="",val hotel_id:String?="",val desc:String?=""
)
