package com.dalmeren.businesstravel.bean.hotel

/**
 * @Description:酒店订单信息
 *
 */
data class HotelReserveOrderInfo(
    var roomName: String? = "",
    var windowDesc: String? = "",
    var inDate: String? = "",
    var cancelRule: String? ="",
    var roomNumber: String? = "",
    var roomList: ArrayList<RoomAndPeople>? = arrayListOf(),
    var server:String?="",
    var roomSumPrice: String? ="",
    var orderPrice:String?="",
    var nightList:ArrayList<NightRateInfo>?= arrayListOf(),
    var nightsTotalServicePrice:String?="",
    var nightNum:String?="",
    var company_payment_price:String?="",
    var personal_payment_price:String?="0.00",
    var order_payment_type:String?="",
    var over_standard_by_self_desc:String?="",
    var coupon_price_detail: ArrayList<CouponInfo>?=arrayListOf(),
    var coupon_total_amount:String?="",
    var personal_undertake_price:String?="",
    var company_undertake_price:String?="",
    var over_standard_desc_is_show:String?="",
    var allNightNum:String?="",
    var cancelRuleTag:String?=""
){}
