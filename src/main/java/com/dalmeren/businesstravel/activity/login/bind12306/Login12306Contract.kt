/*
 * Declares the view and presenter interfaces for binding, listing, logging out, deleting and
 * first-binding checks of 12306 accounts; the presenter's results come back through the View
 * callbacks.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.bind12306.Login12306ListInfo

object Login12306Contract {
    interface View : BaseView {
        fun loginSucceed()
        /**
         * goToControl and code12308 both receive the secret code and server message from a login
         * response.
         */
        fun goToControl(secret_code: String,cause:String)
        fun code12307()
        fun code12308(secret_code: String,cause:String)
        fun login12306DataList(list: List<Login12306ListInfo>?)
        fun outLoginSucceed()
        /**
         * deleteSucceed gets back the isLogin flag that was passed to deleteLogin12306.
         */
        fun deleteSucceed(isLogin: Boolean)
        /**
         * firstBinding12306 gets true only when the server's flag is "1".
         */
        fun firstBinding12306(isFirst: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun login12306(account_name: String, account_pwd: String, member_id: String)
        fun getLogin12306AccountList(member_id: String)
        fun outLogin12306(member_id: String, account_name: String)
        fun deleteLogin12306(member_id: String, account_name: String, isLogin: Boolean)
        fun getBinding12306First(member_id: String)
    }
}
