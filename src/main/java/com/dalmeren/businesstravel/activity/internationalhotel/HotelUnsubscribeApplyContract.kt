/*
 * Pairs the unsubscribe-apply view and presenter types; neither adds members beyond its base.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object HotelUnsubscribeApplyContract {
    interface View: BaseView
    interface Presenter: BasePresenter<View>
}
