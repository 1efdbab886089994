/*
 * Pairs the train home screen with its presenter. Presenter methods start requests by member id,
 * business type or alert code. View methods receive the results to display or store.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.AlertResponse

object TrainHomeContract {
    interface View: BaseView{
        fun showConfig(response: UserConfigResponse?)
        fun showAlert(response: AlertResponse?)
        fun showBannerData(list: ArrayList<AdvertListInfo>?)
    }
    /**
     * Each request method reports back through the matching View method.
     */
    interface Presenter: BasePresenter<View> {
        fun getUserConfig(member_id:String)
        fun getAdvertAndBannerList(bus_type:String)
        fun getAlert(code: String)
    }
}
