/*
 * Pairs a view and a presenter: the presenter loads a detail by approval number or submits a
 * status and remark for a handle id, and the view shows that detail or reports success.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.ExamineDetailResponse

object ExamineDetailContract {

    interface View : BaseView {
        fun showDetail(examineDetailResponse: ExamineDetailResponse?)
        fun operationSucceed()
    }

    interface Presenter : BasePresenter<View> {
        fun getBpmOrderExamineDetail(approval_number: String)
        fun examineWaitDeal(handleId: String, status: String, remark: String, type: String)
    }
}
