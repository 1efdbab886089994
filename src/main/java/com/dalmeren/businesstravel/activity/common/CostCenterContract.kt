/*
 * Defines the view and presenter contract for cost centers: the presenter fetches by member id,
 * and the view receives the possibly null response.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.common.CostCenterResponse

object CostCenterContract {

    interface View : BaseView {
        fun showResult(response: CostCenterResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getCostCenter(memberId: String)
    }
}
