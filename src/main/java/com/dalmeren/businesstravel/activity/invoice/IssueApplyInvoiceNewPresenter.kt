/*
 * Presenter that adds no members, taking all its behaviour from BasePresenterImpl.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenterImpl

class IssueApplyInvoiceNewPresenter : BasePresenterImpl<IssueApplyInvoiceNewContract.View>(),
    IssueApplyInvoiceNewContract.Presenter {
}
