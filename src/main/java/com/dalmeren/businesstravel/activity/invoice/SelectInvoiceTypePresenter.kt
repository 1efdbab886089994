/*
 * Presenter for the invoice-type picker, with nothing beyond its base class.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl

class SelectInvoiceTypePresenter : BasePresenterImpl<SelectInvoiceTypeContract.View>(), SelectInvoiceTypeContract.Presenter
