/*
 * Pairs the about screen's view and presenter: the presenter takes a member id, fetches either a
 * login or a user config, and reports each result through the matching view callback.
 */
package com.dalmeren.businesstravel.activity.usandload

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse

object AboutUsContract {
    interface View : BaseView {
        fun showLoginSucceed(resBean: LoginResponse?)
        fun showConfig(resBean: UserConfigResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getUserConfig(
            member_id: String,
        )
        fun getLoginByMemberId(
            member_id: String,
        )
    }
}
