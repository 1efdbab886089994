/*
 * Pairs the presenter and view interfaces for the coupon list screen; neither adds members.
 */
package com.dalmeren.businesstravel.activity.discountcoupon

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object HotelDisCountCouponListContract {

    interface Presenter : BasePresenter<View> {}


    interface View : BaseView {}


}
