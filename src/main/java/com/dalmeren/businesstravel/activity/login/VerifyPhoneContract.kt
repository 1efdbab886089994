/*
 * Declares the view callbacks and presenter requests for sending a login verification code to a
 * phone and checking the code the user enters.
 */
package com.dalmeren.businesstravel.activity.login

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object VerifyPhoneContract {

    interface View: BaseView {
        fun sendCodeSuccess()
        fun checkPhoneSuccess()
    }

    interface Presenter: BasePresenter<View> {
        fun sendVerifyCode(phone: String)
        fun checkPhone(phone: String, code: String)
    }

}
