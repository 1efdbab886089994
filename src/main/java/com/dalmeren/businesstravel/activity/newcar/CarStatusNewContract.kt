/*
 * Declares the contract for the car-order status screen: the presenter issues requests keyed by
 * order id, and each request has one View callback that receives the parsed response or a success
 * signal. The pairs are getCarMessage to showDriverInfo, getHistoryRoutePath to
 * showDriverRealityLine, getDriverGeo to showMapInfo, carOrderCancel to cancelSucceed,
 * getNewDestinationEstimatePrice to showNewDestinationEstimatePrice, and modifyOrderDestination to
 * modifySucceed.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.CarMessageResponse
import com.dalmeren.businesstravel.bean.car.DestinationPriceResponse
import com.dalmeren.businesstravel.bean.car.DriverNewLocationResponse
import com.dalmeren.businesstravel.bean.car.HistoryRoutePathResponse
import com.dalmeren.businesstravel.bean.respone.ViolationOverproof

object CarStatusNewContract {
    interface Presenter : BasePresenter<CarStatusNewContract.View> {

        fun getCarMessage(orderId: String)
        fun getHistoryRoutePath(orderId: String)
        fun carOrderCancel(orderId: String, cancelReason: String)

        //修改目的地 获取预估费用
        fun getNewDestinationEstimatePrice(orderId: String, newEndLng: String, newEndLat: String, currentLng: String, currentLat: String, currentAddressName: String, newEndName: String, arrCityName: String, arrCityId: String)

        //修改目的地
        fun modifyOrderDestination(orderId: String, newEndLng: String, newEndLat: String, currentLng: String, currentLat: String, currentAddressName: String, newEndName: String, travelViolationOverproof: ViolationOverproof, estimate_price_id: String)

        //获取司机位置
        fun getDriverGeo(orderId: String, firstRequest: String, isShowLoading: Boolean? = false)
    }

    interface View : BaseView {
        /**
         * The parameters are nullable because the presenter passes response data on without a null
         * check.
         */
        fun showDriverInfo(carMessageResponse: CarMessageResponse?)
        fun showDriverRealityLine(historyRoutePathResponse: HistoryRoutePathResponse?)
        fun showMapInfo(newLocation: DriverNewLocationResponse?)
        fun cancelSucceed()
        fun showNewDestinationEstimatePrice(destinationPriceResponse: DestinationPriceResponse?)
        /**
         * Receives the destination name the caller passed to modifyOrderDestination, not a value
         * from the server response.
         */
        fun modifySucceed(newEndName: String)
    }
}
