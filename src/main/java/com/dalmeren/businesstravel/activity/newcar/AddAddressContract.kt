/*
 * Declares the contract between the add-address screen and its presenter: the presenter receives
 * six address fields as strings, and success comes back through addAddressSucceed.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object AddAddressContract {

    interface View : BaseView {
        fun addAddressSucceed(it: Any?)
    }

    interface Presenter : BasePresenter<View> {
        fun addAddress(
            city_name: String,
            city_area_num: String,
            simple_address: String,
            address: String,
            latitude: String,
            longitude: String
        )
    }

}
