/*
 * Defines how the approval list screen and its presenter talk to each other: the presenter loads a
 * page of items, acts on an item, or deletes one, and each request answers through the matching
 * View callback.
 */
package com.dalmeren.businesstravel.fragment.examine

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResponse

object ExamineNewListContract {
    interface View :BaseView{
        fun showApplyOrderList(response: ExamineDealListResponse?)
        fun error1()
        fun operationSucceed()
        fun deleteSucceed()
    }

    interface Presenter :BasePresenter<View>{
        /**
         * All arguments are strings, so pageIndex is passed on as text.
         */
        fun getExamineDealList(key :String,pageIndex :String,approvalOrderFlag :String,approvalStatus :String)
        fun examineWaitDeal(handleId :String, status :String, remark :String,type :String)
        fun examineMyDeal(applyId :String,action :String,type :String)
        fun deleteApproval(apply_id :String)
    }
}
