/*
 * Defines the two-way contract between the approval-form screen and its presenter. The presenter
 * fetches form lists and performs splits, then reports back through showExamine with the list and
 * through applyDecompositionSucceed after a split.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.ExamineResponse

/**
 * 选择审批列表
 */
object ChooseExamineContract {
    interface View : BaseView {
        /**
         * 审批列表
         */
        fun showExamine(response: ExamineResponse?)

        /**
         * 拆单成功
         */
        fun applyDecompositionSucceed()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * 审批单列表
         */
        fun getExamineList(member_id: String, is_domestic: String, business_type: String)

        /**
         * 拆单
         */
        fun applyDecomposition(approval_num: String, apply_detail_id: String, operation_member_id: String)
    }
}
