/*
 * Pairs a view and a presenter for obtaining a car-service credential string. The presenter
 * fetches it for either a business or a personal trip, and the view receives it through showToken
 * or is told of failure through showError.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.CarTravelerMemberInfo

object HomeCarAutoNaviContract {

    /**
     * 控制器
     *View:接收Presenter 回调
     *Presenter:接收View 请求
     */
    interface View: BaseView {
        fun showToken(tokenAndAuthData:String)
        fun showError()

    }
    interface Presenter: BasePresenter<View> {
        fun getBusinessCarData(memberId:String,travelerMemberPhone:String,applyDetailId:String,travelerMemberInfoList:ArrayList<CarTravelerMemberInfo>,senceType:String)
        fun getPersonalCarData(memberId:String)
    }
}
