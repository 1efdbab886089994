/*
 * Defines the screen contract for car booking: Presenter methods start requests and View methods
 * receive their outcomes. The method pairs match by their flags. getPassengers and
 * getConfirmPassengersNew take isFirst, as do passengerSucceed and showConfirmPassenger.
 * searchConfigForUserCar's isShowFragment also appears on showConfigForUserCar.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.car.ShowSenceResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

object HomeFirstAutoNaviContract {

    interface View : BaseView {

        fun showAlert(response: AlertResponse?)

        /**
         * The list is non-null; the error case is reported separately through showBannerError.
         */
        fun showBannerData(list: ArrayList<AdvertListInfo>)

        fun showBannerError()

        /**
         * 订单查询状态
         */
        fun showNotFinishOrder(orderIds: ArrayList<String>, isMoreCarOrder: Boolean)

        fun hideOrderLayout()

        /**
         * 获取完MemberLis(差标数据)显示差标界面
         */
        fun passengerSucceed(it: MemberListResponse?, isFirst: Boolean?)

        /**
         * 获取审批
         * */
        fun showExamineSucceed(response: ExamineResponse?)

        /**
         *获取行程差标-h5需要
         */
        fun showUserCarStandard(
            response: TravelStandardByGaodeH5Response?
        )

        /**
         *显示用户配置信息
         */
        fun showConfig(response: UserConfigResponse?)
        /**
         * Unlike the other callbacks, whose responses are nullable, this one always receives a
         * non-null String.
         */
        fun showToken(token: String)

        fun showConfigForUserCar(
            response: ShowSenceResponse?,
            isShowFragment: Boolean
        )

        fun showConfirmPassenger(
            it: ChooseMemberResponse?,
            isFirst: Boolean?
        )
    }

    /**
     * Typed to BasePresenter<View>, so a presenter works only with views that implement the
     * interface above.
     */
    interface Presenter : BasePresenter<View> {

        fun getAlert(code: String)
        fun searchCarTravelStandardByGaodeH5(
            passengerMemberId: ArrayList<String>,
            applyDetailId: String,
            senceType: String
        )

        fun getAdvertAndBannerList(busType: String)

        fun getUserConfig(memberId:String)

        fun notFinishedOrder(isShowLoading: Boolean)

        fun getExamineList(memberId: String, isDomestic: String, businessType: String)
        /**
         * The ids are passed as an ArrayList, matching the list type that
         * searchCarTravelStandardByGaodeH5 takes for passengerMemberId.
         */
        fun getPassengers(ids: ArrayList<String>, isFirst: Boolean?)
        fun getConfirmPassengersNew(confirmMemberIds: ArrayList<String>, isFirst: Boolean?)
        fun searchConfigForUserCar(isShowFragment: Boolean)
    }
}
