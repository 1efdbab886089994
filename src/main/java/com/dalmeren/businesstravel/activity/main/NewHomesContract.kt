/*
 * Groups the home screen's Presenter and View interfaces. Presenter is bound to this View through
 * BasePresenter's type parameter. Its methods issue requests for login, user config, company
 * binding, messages, coupons, adverts and activity alerts, while View declares the callbacks that
 * present results or errors.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResponse
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResultResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.LoginResponse

import java.util.ArrayList

object NewHomesContract {

    interface Presenter : BasePresenter<View> {
        fun getLoginByMemberId(member_id: String)
        /**
         * Takes a nullable LoginResponse. showConfig accepts the same nullable type next to the
         * UserConfigResponse.
         */
        fun getUserConfig(loginBean: LoginResponse?)
        fun bindingCompany(target: String)
        fun getRedirectUrl()
        fun getNewMessage()
        fun getAccountMultiLoginInfo(member_id: String)
        fun checkCoupon()
        fun getAdvertAndBannerList(bus_type: String)
        fun closeAdvert(image_id: String, event_type: String)
        fun getAlertActivity()
    }

    interface View : BaseView {
        fun showConfig(loginBean: LoginResponse?, resBean: UserConfigResponse?)
        fun showError(str: String)
        fun showLoginSucceed(resBean: LoginResponse?)
        fun showMessage(isUnread: Boolean)
        fun showShopUrl(url: String?)
        fun showCheckSucceed(resBean: LoginResponse?)
        fun showLoginError()
        fun showCouponResult(info: GetCouponResponse?)
        fun bindResult(info: GetCouponResultResponse?)
        /**
         * Both advert callbacks take a nullable java.util.ArrayList, so implementations must cope
         * with a null list as well as an empty one.
         */
        fun showBannerData(list: ArrayList<AdvertListInfo>?)
        fun showAdvertDialog(list: ArrayList<AdvertListInfo>?)
        fun showActivity(url: String)
    }

}
