/*
 * Pairs the hotel home screen with its presenter: the Presenter methods start requests for banner
 * adverts, user config, a shop redirect URL and an alert by code, and each result returns through
 * the matching View method.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.AlertResponse

object HotelHomeContract {
    interface View: BaseView {
        fun showBannerData(list: ArrayList<AdvertListInfo>?)
        fun showConfig(response: UserConfigResponse?)
        fun showAlert(response: AlertResponse?)

        fun showRedirectUrl(url: String?)
    }

    interface Presenter: BasePresenter<View> {
        fun getAdvertAndBannerList(bus_type:String)
        fun getUserConfig(member_id: String)
        fun getRedirectUrl()

        fun getAlert(code: String)
    }
}
