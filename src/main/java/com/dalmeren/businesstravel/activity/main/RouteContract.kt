/*
 * Pairs a view that shows a trip list or an error with a presenter that fetches trips by member id
 * and business type.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.MyTripResponse

object RouteContract {

    interface View : BaseView {

        fun showError()

        fun showResult(response: MyTripResponse?)

    }

    interface Presenter : BasePresenter<View> {

        fun getMyTripsList(member_id:String, business_type:String)
    }

}
