/*
 * Pairs the change form's view and presenter: the presenter submits the request, and the view
 * reacts through showSuccess.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.request.ApplySubmitRequest

object ChangeRequestFormContract {
    interface View : BaseView {
        fun showSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun noFlightChangeApplySubmit(request: ApplySubmitRequest)
    }
}
