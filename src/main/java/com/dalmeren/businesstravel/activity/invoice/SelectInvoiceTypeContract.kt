/*
 * Declares the empty presenter and view contracts for the invoice-type picker.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object SelectInvoiceTypeContract {

    interface Presenter : BasePresenter<View>

    interface View : BaseView
}
