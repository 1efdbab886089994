/*
 * Presenter for the room-detail screen, adding nothing beyond its base implementation.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl

class InternationalHotelRoomDetailPresenter :
    BasePresenterImpl<InternationalHotelRoomDetailContract.View>(),
    InternationalHotelRoomDetailContract.Presenter {
}
