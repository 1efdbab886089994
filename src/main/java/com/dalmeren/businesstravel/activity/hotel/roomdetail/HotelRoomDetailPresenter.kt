/*
 * Binds the room-detail contract to BasePresenterImpl and adds no behaviour of its own.
 */
package com.dalmeren.businesstravel.activity.hotel.roomdetail

import com.dalmeren.businesstravel.base.BasePresenterImpl

class HotelRoomDetailPresenter : BasePresenterImpl<HotelRoomDetailContract.View>(), HotelRoomDetailContract.Presenter {

}
