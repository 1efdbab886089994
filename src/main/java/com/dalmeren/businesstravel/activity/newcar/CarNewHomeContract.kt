/*
 * Declares the contract for the car-hailing home screen: the presenter loads alerts, user
 * configuration, confirmed passengers, the travel standard, a recommended target, unfinished
 * orders, passenger details and the pre-use violation proof, and the view receives each through
 * its own callback. Several requests carry flags such as isFirst and isApplyReceipts, and the
 * matching view callbacks take those flags back, so one handler can serve different call sites.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

object CarNewHomeContract {
    interface Presenter : BasePresenter<View> {
        fun getAlert(code: String)
        fun getUserConfig(memberId: String)
        fun getConfirmPassengersNew(confirmMemberIds: ArrayList<String>, isFirst: Boolean?)
        fun searchCarTravelStandardByFront(passengerMemberId: String, applyDetailId: String, senceType: String)
        /**
         * Location is given as strings for city, longitude, latitude and address; the view has
         * setRecommendTarget for a result and failGetRecommendTarget for a failure.
         */
        fun getRecommendTarget(
            cityName: String,
            lng: String,
            lat: String,
            address: String,
            isShowLoading: Boolean?,
            probeAdsorptionType: String,
            geofencePointType: String
        )

        /**
         * On the view side this pairs with showNotFinishOrder, which takes order ids and an
         * isMoreCarOrder flag, and with hideOrderLayout.
         */
        fun notFinishedOrder(isShowLoading: Boolean)
        /**
         * isShowLoading defaults to true and isApplyReceipts to false, but isFirst has no default,
         * so callers must always supply it, by name if they skip isShowLoading.
         */
        fun getPassengers(ids: ArrayList<String>, isShowLoading: Boolean? = true, isFirst: Boolean?, isApplyReceipts: Boolean? = false)

        fun queryUseCarAboveProof(parameter: CarCoreViolationBeforeUseCarParameter)
    }

    interface View : BaseView {
        fun showAlert(response: AlertResponse?)
        fun showConfig(response: UserConfigResponse?)
        fun showConfirmPassenger(it: ChooseMemberResponse?, isFirst: Boolean?)
        fun showUserCarStandard(response: TravelStandardByGaodeH5Response?)
        fun setRecommendTarget(response: RecommendTargetResponse?)
        fun failGetRecommendTarget()
        fun showNotFinishOrder(orderIds: ArrayList<String>, isMoreCarOrder: Boolean)
        fun hideOrderLayout()
        fun passengerSucceed(
            it: MemberListResponse?, isFirst: Boolean?, isApplyReceipts: Boolean?
        )

        fun showAboveProof(response: CarCoreViolationBeforeResponse?)
        /**
         * Unlike the price list contract, this one gives the proof query its own error callback.
         */
        fun showUseCarAboveProofError(msg: String)
    }
}
