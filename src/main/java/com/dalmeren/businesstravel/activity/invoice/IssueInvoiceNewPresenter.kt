/*
 * Presenter with no members of its own; all behavior comes from BasePresenterImpl, typed to
 * IssueInvoiceNewContract.View.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl

class IssueInvoiceNewPresenter : BasePresenterImpl<IssueInvoiceNewContract.View>(),IssueInvoiceNewContract.Presenter {
}
