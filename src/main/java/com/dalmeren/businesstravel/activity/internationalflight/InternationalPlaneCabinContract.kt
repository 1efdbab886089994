/*
 * Declares the contract between an international flight cabin screen and its presenter. The
 * presenter fetches more cabin prices for a request, the guest rule for a fare_uuid, and notices
 * for a departure and arrival code pair, and the view receives each result through its matching
 * show callback.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.request.MoreCabinPriceRequest
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.MoreCabinPriceResponse

object InternationalPlaneCabinContract {
    interface View : BaseView{
        //获取更多舱位
        fun showMoreCabinPrice(response: MoreCabinPriceResponse?)
        fun showGuestRule(response: FaresInfo?)
        //航线周知
        fun showFlightNotice(list: ArrayList<FlightNoticeResponse>?)
    }

    interface Presenter : BasePresenter<View>{
        fun moreCabinPrice(request: MoreCabinPriceRequest)
        fun searchGuestRule(fare_uuid: String)
        fun getFlightNotice(dep_code: String, arr_code: String)
    }
}
