/*
 * Declares the view and presenter interfaces for MyIntentionActivity. Neither adds members to its
 * base type.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object MyIntentionContract {

    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {

    }
}
