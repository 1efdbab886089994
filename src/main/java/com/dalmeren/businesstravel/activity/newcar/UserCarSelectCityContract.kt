/*
 * Declares the view and presenter pair for the car-use city list: the presenter's
 * getUserCarCityList loads the list, and the view's showUserCarCityData receives it as a
 * HotelCityResponse.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse

object UserCarSelectCityContract {
    interface View : BaseView {
        fun showUserCarCityData(it: HotelCityResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getUserCarCityList()
    }
}
