/*
 * Pairs a presenter that takes a passenger-confirmation request body string with a view that
 * receives the resulting response, which may be null.
 */
package com.dalmeren.businesstravel.activity.train.member

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse

object Train12306MemberContract {
    interface View : BaseView {
        fun getConfirmPassenger(response: ChooseMemberResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun setConfirmPassenger(requestBody: String)
    }
}
