/*
 * Pairs each presenter request with its view callback: the paged list request answers through
 * getExamineReimbursementList, and the create request, built from a list of apply numbers and a
 * billModel, answers through createReimbursementByExamine; finishRefresh lets the view end a list
 * load that brought no data.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.ExamineReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse

object ExamineReimbursementContract {

    interface View : BaseView {
        fun getExamineReimbursementList(it: ExamineReimbursementResponse?)
        fun createReimbursementByExamine(it: ReimbursementDetailResponse?)
        fun finishRefresh()
    }

    interface Presenter : BasePresenter<View> {
        fun getExamineReimbursementList(pageNum: Int, pageSize: Int)
        fun createReimbursementByExamine(applyNoList: ArrayList<String>, billModel: String)
    }
}
