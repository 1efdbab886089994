/*
 * Adapts a three-argument callback to HotelDetailActivity.onclickItem, passing the clicked index,
 * the room list and the isFromAddtionView flag through unchanged.
 */
package com.dalmeren.businesstravel.activity.hotel

import com.dalmeren.businesstravel.bean.hotel.HotelRoom

class RoomItemClickLambda(private val activity: HotelDetailActivity) : Function3<Int, ArrayList<HotelRoom>, Boolean, Unit> {
    override fun invoke(index: Int, roomList: ArrayList<HotelRoom>, isFromAddtionView: Boolean) {
        activity.onclickItem(index, roomList, isFromAddtionView)
    }
}
