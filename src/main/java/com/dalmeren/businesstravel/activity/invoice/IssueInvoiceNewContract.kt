/*
 * Empty view and presenter contracts; both only inherit BaseView and BasePresenter, so
 * screen-specific calls would be declared here.
 */
package com.dalmeren.businesstravel.activity.invoice

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object IssueInvoiceNewContract {
/**********************************************************契约接口Start*********************************************************************************/
    interface View: BaseView {
    }

    /**
     * Binds the presenter to this contract's View through BasePresenter's type argument.
     */
    interface Presenter: BasePresenter<View> {
    }
/**********************************************************契约接口End**********************************************************************************/
}
