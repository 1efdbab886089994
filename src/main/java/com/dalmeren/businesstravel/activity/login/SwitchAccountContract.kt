/*
 * Declares both sides of the account switch: the presenter runs the login and then the user-config
 * request, and the view receives each result or error. The account and password travel along so
 * the view can repeat the login or save them.
 */
package com.dalmeren.businesstravel.activity.login

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse

object SwitchAccountContract{

    interface View : BaseView{
        fun showLoginSucceed(resBean: BaseResponse<LoginResponse>?, account: String, password: String)
        fun showLoginError()
        fun showConfig(
            loginBean: LoginResponse?,
            resBean: BaseResponse<UserConfigResponse>?,
            account: String,
            password: String)
        fun showConfigError()
    }

    interface Presenter: BasePresenter<View>{
        fun login(requestBodyString: String, account: String, password: String)
        fun getUserConfig(loginBean: LoginResponse?, account: String, pwd: String)
    }

}
