/*
 * Pairs the view and presenter for the points mall list. The presenter's getIntegralList asks for
 * one page, and the view gets the answer through showData or showError.
 */
package com.dalmeren.businesstravel.fragment.integral

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.integral.IntegralListResponse

/**
 * 描述　: 积分商城列表
 */
object IntegralMallContract {

    interface View : BaseView {
        fun showData(response: IntegralListResponse?)
        fun showError()
    }


    interface Presenter : BasePresenter<View> {
        fun getIntegralList(page_num: String, page_size: String, integral_type: String)
    }

}
