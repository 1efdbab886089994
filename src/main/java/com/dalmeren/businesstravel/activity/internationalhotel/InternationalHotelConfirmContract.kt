/*
 * Pairs a view type and a presenter type for the confirmation screen; neither adds methods beyond
 * BaseView and BasePresenter.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object InternationalHotelConfirmContract {

    interface View : BaseView

    interface Presenter : BasePresenter<InternationalHotelConfirmContract.View>
}
