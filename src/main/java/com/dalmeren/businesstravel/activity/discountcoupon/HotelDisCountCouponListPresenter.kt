/*
 * Presenter for the coupon list screen; all behavior comes from BasePresenterImpl.
 */
package com.dalmeren.businesstravel.activity.discountcoupon

import com.dalmeren.businesstravel.base.BasePresenterImpl

class HotelDisCountCouponListPresenter : BasePresenterImpl<HotelDisCountCouponListContract.View>(), HotelDisCountCouponListContract.Presenter {

}
