/*
 * Declares both sides of the reimbursement list screen: the view receives list pages, delete
 * results, a bill's detail and a finishRefresh signal, while the presenter takes member id, page,
 * size and bill-number filter, deletes by id and company, and looks up detail by bill number.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementListResponse

object ReimbursementListContract {
    interface View : BaseView {
        fun getReimbursementList(response: ReimbursementListResponse?)
        fun deleteReimbursement(result: Any?)
        fun getReimbursementDetail(detail: ReimbursementDetailResponse?)
        fun finishRefresh()
    }
    interface Presenter : BasePresenter<View>{
        fun getReimbursementList(member_id:String,page:Int,size:Int,bill_no:String)
        fun deleteReimbursement(id:String,company_id:String)
        fun getReimbursementDetail(bill_no:String)
    }
}
