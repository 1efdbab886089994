/*
 * Defines what the point mall presenter requests and what the view receives back: account data, or
 * the shop URL to open.
 */
package com.dalmeren.businesstravel.activity.integral

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.integral.IntegralAccountResponse

object IntegralMallContract {
    interface View : BaseView {
        fun showAccountData(response: IntegralAccountResponse?)
        fun showShopUrl(url: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun getIntegralInfo()

        fun getRedirectUrl()
    }
}
