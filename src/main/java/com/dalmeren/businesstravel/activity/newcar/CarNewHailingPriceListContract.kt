/*
 * Declares the contract between the car-hailing price list presenter and its view: each presenter
 * call starts one network request, and its result comes back through a matching view callback,
 * such as getRoutePath to showRoutePath or getNewQueryEstimatePrice to showPriceList, with
 * showPriceError for a non-success price reply. Results reach the view only while the presenter
 * holds it as mView.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.CarListNewResponse
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.RoutePathResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

object CarNewHailingPriceListContract {
    interface Presenter : BasePresenter<View> {
        fun getRoutePath(origin: String, destination: String)
        fun getNewQueryEstimatePrice(parameter: EstimatePriceParameter)
        fun searchCarTravelStandardByFront(passengerMemberId: String, applyDetailId: String, senceType: String)
        fun getPassengers(ids: ArrayList<String>, isApplyReceipts: Boolean? = false)
        fun queryUseCarAboveProof(parameter: CarCoreViolationBeforeUseCarParameter)
    }

    interface View : BaseView {
        fun showPriceList(response: CarListNewResponse?)
        fun showRoutePath(response: RoutePathResponse?)
        fun showPriceError(msg: String)
        fun showAboveProof(response: CarCoreViolationBeforeResponse?)
        fun showUserCarStandard(response: TravelStandardByGaodeH5Response?)
        /**
         * isApplyReceipts is not sent with the request; the presenter passes the value given to
         * getPassengers back here unchanged, false by default, so the view can tell which kind of
         * lookup answered.
         */
        fun passengerSucceed(
            it: MemberListResponse?, isApplyReceipts: Boolean? = false
        )
    }
}
