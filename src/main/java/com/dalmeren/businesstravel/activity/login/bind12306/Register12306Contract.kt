/*
 * Declares the registration MVP pair. The presenter takes every form value in one call. The view
 * has one callback per server outcome: success, phone check, message dialog, and two web
 * verification pages.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object Register12306Contract {
    interface View : BaseView{
        fun registerSucceed(account_name: String, account_pwd:String)
        fun goToControl(secret_code:String,cause:String)
        fun showDialog(msg:String)

        fun code12307()

        fun code12308(secret_code: String, cause: String)
    }

    interface Presenter : BasePresenter<View>{
        /**
         * email defaults to an empty string, so callers may omit it. The implementing override
         * inherits this default.
         */
        fun register12306(
            passenger_name: String,//乘机人姓名
            id_type: String,//证件类型
            id_no: String,//证件号码
            phone: String,//乘机人手机
            passenger_type: String,//乘机人类型
            country_code: String,//国家
            account_name: String,//12306账号名称
            account_pwd: String,//12306密码
            member_id: String,
            email: String = ""
        )
    }
}
