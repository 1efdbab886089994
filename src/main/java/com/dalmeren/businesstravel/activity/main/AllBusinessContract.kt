/*
 * Pairs a presenter that requests a redirect URL with a view that receives it as a shop URL.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object AllBusinessContract {
    interface Presenter : BasePresenter<View> {
        fun getRedirectUrl()
    }

    interface View : BaseView {
        fun showShopUrl(url: String?)
    }
}
