/*
 * Unsubscribe-apply presenter; it declares no members, so all behaviour comes from
 * BasePresenterImpl.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl

class HotelUnsubscribeApplyPresenter:BasePresenterImpl<HotelUnsubscribeApplyContract.View>(), HotelUnsubscribeApplyContract.Presenter{
}
