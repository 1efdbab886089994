/*
 * Declares the pairing between the invoice-header edit screen and its presenter. The presenter
 * saves or deletes a header, and on success the view gets one shared callback for both outcomes.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object AddOrRedactInvoiceRiseContract {
    interface View: BaseView {
        fun addOrRedactOrDeleteSucceed()
    }

    interface Presenter : BasePresenter<View> {
        fun saveInvoiceHeader(id: String, ticket_type: String, create_type: String,
                              title: String, identify_number: String, bank: String,
                              bank_number: String, address: String, phone: String, default_flag: Boolean)
        fun deleteInvoiceHeader(id: String)
    }
}
