package com.dalmeren.businesstravel.activity.hotel.paysafetycheck

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import io.reactivex.disposables.Disposable

/**
 * Joins the screen and its presenter. The view receives the code send time and the success signal,
 * and the presenter issues the three server requests. The default addDisposable here only forwards
 * to BasePresenter's version.
 */
object PayCheckContract {
    interface View : BaseView {
        fun sendMonthDate(send_time : String)
        fun checkSucceed()
    }

    interface Presenter : BasePresenter<View> {
        override fun addDisposable(d: Disposable): Unit {
            super.addDisposable(d)
        }
        fun isSendMonthCode(phone : String, member_id : String)
        fun sendMonthCode(phone : String, member_id : String)
        fun checkMonthCode(phone : String, member_id : String, code : String)
    }
}
