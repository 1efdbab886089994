/*
 * Declares the empty View and Presenter interfaces that link the space-select screen to its
 * presenter.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object  ShippingSpaceSelectContract {

        interface View: BaseView {
        }

        interface Presenter : BasePresenter<View> {
        }

}
