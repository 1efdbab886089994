/*
 * Declares the view and presenter pair for loading hotel cities: the presenter fetches the list
 * and the view receives the HotelCityResponse.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse

object CommonPaySuccessContract {
    interface View : BaseView {
        fun showHotelCityListData(response: HotelCityResponse)
    }

    interface Presenter : BasePresenter<View> {
        fun getHotelCityList()
    }
}
