/*
 * Declares a view and presenter pair for passenger confirmation, where a request body string goes
 * in and a nullable response is handed back to the view.
 */
package com.dalmeren.businesstravel.activity.train.member

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse

object Train12306MemberNewContract {
    interface View : BaseView {
        fun getConfirmPassenger(response: ChooseMemberResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun setConfirmPassenger(requestBody: String)
    }
}
