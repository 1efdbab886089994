/*
 * Pairs the check screen's View, which receives removeRiskSucceed, with a Presenter that submits
 * type, code and secret code.
 */
package com.dalmeren.businesstravel.activity.bind12306

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object RandomCheckContract {

    interface View: BaseView {

        fun removeRiskSucceed()
    }

    interface Presenter: BasePresenter<View> {

        /**
         *  解除风险控制
         */
        fun removeRisk(validate_type: String,validate_code: String,secret_code :String)
    }
}
