package com.dalmeren.businesstravel.bean

//行程统一响应
data class MyTripResponse (
    val business_travel_infos: ArrayList<MyTripInfo>? = ArrayList()
)
