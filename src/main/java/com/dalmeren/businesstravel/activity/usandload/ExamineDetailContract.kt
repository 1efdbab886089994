/*
 * Pairs a View interface with a Presenter interface typed on it; neither adds members beyond its
 * base.
 */
package com.dalmeren.businesstravel.activity.usandload

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView

object ExamineDetailContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {

    }
}
