package com.dalmeren.businesstravel.bean.hotel

/**
 * @描述:  员工成本分摊入住人员数据
 */
data class HotelShowShareCostPassengerInfo(
        var apply_detail_id:String? = "",
        var member_id:String? = "",
        var is_out:String? = "",//1外部人员,0项目内人员
        var room_seq: String? = "1",//房间序号,仅酒店
        var is_room_sharing_passenger:String? = "",//是否是拼房出差人 1是0否 仅酒店
        var share_cost:String? = "",//0-100
        var name:String? = "",
        var department:String? = ""
)
