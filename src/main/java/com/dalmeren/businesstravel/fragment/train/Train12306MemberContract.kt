/*
 * Declares the contract between a screen and its presenter for loading passenger members. The
 * presenter fetches by member id, account name and travel type. The view receives the resulting
 * list or one of several follow-up calls.
 */
package com.dalmeren.businesstravel.fragment.train

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerResponse

object Train12306MemberContract {

    interface View : BaseView {
        fun goToControl(secret_code: String, cause: String)
        fun go12306Login()
        fun setMemberList(it: Common12306PassengerResponse?)
        fun code12307()
        fun code12308(secret_code: String, cause: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getMemberList(member_id: String, account_name: String, travel_type: Int)
    }
}
