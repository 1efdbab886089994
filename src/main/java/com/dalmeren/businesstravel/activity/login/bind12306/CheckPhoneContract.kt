/*
 * Declares the view and presenter interfaces for the SMS code check: the presenter sends the code
 * through removeRisk, and the view is told through removeRiskSucceed.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object CheckPhoneContract {
    interface View : BaseView{
        fun removeRiskSucceed()
    }
    interface Presenter : BasePresenter<View> {
        fun removeRisk(validate_type:String,validate_code:String,secret_code:String)
    }
}
