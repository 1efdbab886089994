/*
 * Declares the view and presenter interfaces for the paged payee list; the view receives a page's
 * response or a signal to end refreshing.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.reimbursement.MyPayeeResponse

object MyPayeeContract {
    interface View : BaseView {
        fun getPayeeList(it: MyPayeeResponse?)
        fun finishRefresh()
    }
    interface Presenter : BasePresenter<View> {
        fun getPayeeList(pageNum: Int,pageSize:Int)
    }
}
