/*
 * Defines how the login screen and its presenter talk to each other. The presenter offers password
 * login, login or code sending by SMS code, login by member ID, and fetching user configuration
 * after a login. Every result goes back through a View callback. Login results carry the login
 * type back so the view can tell which path succeeded.
 */
package com.dalmeren.businesstravel.activity.login

import android.content.Context
import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse

object LoginPwdContract {
    interface Presenter : BasePresenter<View> {
        fun login(loginType: Int, account: String, pwd: String, companyNumber: String, mContext: Context)
        fun getUserConfig(loginBean: LoginResponse?, account: String, pwd: String)
        /**
         * An empty check_code asks for a code to be sent; a non-empty one logs in with that code.
         */
        fun sendLoginCode(phone: String, check_type: Int, request_type: String, check_code: String, company_number: String)
        fun getLoginByMemberId(member_id: String, loginType: Int)
    }

    interface View : BaseView {
        fun showLoginSucceed(resBean: BaseResponse<LoginResponse>?, loginType: Int)
        fun showLoginError()
        fun showConfig(loginBean: LoginResponse?, resBean: BaseResponse<UserConfigResponse>?, account: String, password: String)
        fun showConfigError()
        fun sendSucceed()
    }
}
