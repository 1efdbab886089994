/*
 * Pairs an empty view interface with a presenter bound to it, adding no members to BaseView or
 * BasePresenter.
 */
package com.dalmeren.businesstravel.activity.hotel.roomdetail

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object HotelRoomDetailContract {

    interface View : BaseView {


    }

    interface Presenter : BasePresenter<View> {


    }

}
