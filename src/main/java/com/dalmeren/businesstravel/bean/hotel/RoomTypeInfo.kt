/*
 * Room type details held as nullable strings with empty defaults; unlike its neighbours it is not
 * Serializable, and flags such as isFood stay strings.
 */
package com.dalmeren.businesstravel.bean.hotel

data class RoomTypeInfo(
    val roomTypeId: String? = "",
    val roomBedType: String? = "",
    val room_id: String? = "",
    val room_name: String? = "",
    //楼层
    val floor: String? = "",
    //面积
    val area: String? = "",
    //    最大入住人数
    val maxLiveNum: String? = "",
    val servey: String? = "",
    val isWindow:String? = "",
    //1.含早，0，无
    val isFood:String? = "",
    val paymentTypeDesc:String? = ""
)
