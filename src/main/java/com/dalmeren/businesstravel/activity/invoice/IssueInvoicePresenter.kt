/*
 * Joins BasePresenterImpl with the contract so that the activity can attach itself and request
 * invoice pages.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl

class IssueInvoicePresenter : BasePresenterImpl<IssueInvoiceContract.View>(), IssueInvoiceContract.Presenter {

    override fun myMakeInvoice(page_num: String) {
    }

}
