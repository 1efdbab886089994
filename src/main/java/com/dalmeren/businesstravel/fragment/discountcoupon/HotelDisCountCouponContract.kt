/*
 * Defines the MVP contract for the hotel coupon list: the presenter loads coupons for a status
 * string, and the view receives either the list or an error signal.
 */
package com.dalmeren.businesstravel.fragment.discountcoupon

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo

object HotelDisCountCouponContract {
    interface Presenter:BasePresenter<View> {
        fun queryBindCoupon(coupon_status:String)

    }

    interface View:BaseView {
        fun showData(info:ArrayList<DisCountCouponListInfo>?)
        fun error()


    }
}
