package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 酒店详情简介
 */
data class HotelSynopsisInfo(//酒店地址
                             var hotel_address: String? = "",
    //酒店星级
                             var star_level: String? = "0",
    //酒店电话
                             var hotel_phone: String? = "",
    //酒店入住时间
                             var live_in_time: String? = "",
    //酒店退房时间
                             var live_out_time: String? = "",
    //设施all
                             var facilities_id: String? = "",
    //设施
                             var facilities: ArrayList<BaseInfo>? = ArrayList(),
    //酒店名
                             val hotel_name: String? = "",
    //酒店简介
                             var hotel_introduce: String? = "") : Serializable {

}
