/*
 * Defines the view and presenter contract for departments: the presenter fetches by member id, and
 * the view receives the possibly null response.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.common.DepartmentResponse

object DepartmentContract {

    interface View : BaseView {
        fun showResult(response: DepartmentResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getDepartment(memberId: String)
    }
}
