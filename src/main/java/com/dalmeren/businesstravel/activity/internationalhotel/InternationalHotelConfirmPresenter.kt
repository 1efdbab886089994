/*
 * Presenter for the confirmation screen; it declares no members, so all its behavior comes from
 * BasePresenterImpl.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl

class InternationalHotelConfirmPresenter: BasePresenterImpl<InternationalHotelConfirmContract.View>(),
    InternationalHotelConfirmContract.Presenter {
}
