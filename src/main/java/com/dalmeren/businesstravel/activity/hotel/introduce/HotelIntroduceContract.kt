/*
 * Declares the view and presenter roles for the hotel introduction screen. Neither adds any method
 * beyond its base interface.
 */
package com.dalmeren.businesstravel.activity.hotel.introduce

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object HotelIntroduceContract {
    interface View : BaseView
    interface Presenter : BasePresenter<View>
}
