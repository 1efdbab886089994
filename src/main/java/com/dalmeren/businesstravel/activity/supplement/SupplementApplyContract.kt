/*
 * The presenter fetches one page of applications for two person ids, and the view gets either the
 * response or finishRefresh to stop its indicator.
 */
package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.supplement.SuppleApplyResponse

object SupplementApplyContract {
    interface View : BaseView {
        fun getApplySucceed(it: SuppleApplyResponse?)

        fun finishRefresh()

    }

    interface Presenter : BasePresenter<View> {
        fun getApplyList(bill_person_id: String, use_person_id: String, pageNum: Int, pageSize: Int)
    }
}
