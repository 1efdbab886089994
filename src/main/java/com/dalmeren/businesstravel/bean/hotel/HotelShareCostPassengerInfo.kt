package com.dalmeren.businesstravel.bean.hotel

/**
 * @描述:  员工成本分摊入住人员数据
 */
data class HotelShareCostPassengerInfo(
        val apply_detail_id:String? = "",
        val member_id:String? = "",
        val is_out:String? = "",//1外部人员,0项目内人员
        val room_seq: String? = "1",//房间序号
        val is_room_sharing_passenger:String? = "",//是否是拼房出差人 1是0否
        val share_cost:String? = ""//0-100
)
