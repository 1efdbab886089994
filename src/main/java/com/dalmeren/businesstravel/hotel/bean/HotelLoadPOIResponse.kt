/*
 * Pairs two lists of HotelLoadInfo groups, both empty by default.
 */
package com.dalmeren.businesstravel.hotel.bean

data class HotelLoadPOIResponse(val data_list :ArrayList<HotelLoadInfo>?=ArrayList(),
                           val hot_list:ArrayList<HotelLoadInfo>?=ArrayList())
