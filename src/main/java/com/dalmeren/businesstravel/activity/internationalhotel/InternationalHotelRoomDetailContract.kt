/*
 * Declares the empty Presenter and View interfaces pairing this room-detail activity and
 * presenter.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object InternationalHotelRoomDetailContract {
    interface Presenter : BasePresenter<View> {

    }

    interface View : BaseView {

    }
}
