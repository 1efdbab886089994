/*
 * Defines the flight home contract: the presenter requests user configuration, banner adverts and
 * an alert by code, and the view receives each result through a matching show method.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.AlertResponse

object FlightHomeContract {
    interface Presenter : BasePresenter<View> {
        fun getUserConfig(member_id: String)
        fun getAdvertAndBannerList(bus_type: String)
        fun getAlert(code: String)
    }

    interface View : BaseView {
        fun showConfig(response: UserConfigResponse?)
        fun showBannerData(list: ArrayList<AdvertListInfo>?)
        fun showAlert(response: AlertResponse?)
    }
}
