/*
 * Declares the view and presenter pair for the address form. The presenter saves or deletes on the
 * activity's request and reports success back through showSucceed; errors go to toasts instead.
 */
package com.dalmeren.businesstravel.activity.address

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object AddNewAddressContract {
    interface View : BaseView {
        fun showSucceed()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * One call covers both adding and editing; the caller passes an empty id for a new
         * address.
         */
        fun addOrRedactAddress(
            id: String,
            province_name: String,
            province_code: String,
            city_name: String,
            city_code: String,
            district_name: String,
            district_code: String,
            addressee: String,
            addressee_phone: String,
            detailed_address: String
        )

        fun deleteAddress(id: String)
    }
}
