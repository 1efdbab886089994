/*
 * Declares empty View and Presenter interfaces that add nothing beyond BaseView and BasePresenter.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object IssueApplyInvoiceNewContract {

    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {

    }
}
