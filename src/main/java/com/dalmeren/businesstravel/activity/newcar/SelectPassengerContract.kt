/*
 * Declares the View and Presenter roles for this screen; neither adds members.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object SelectPassengerContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
