/*
 * Pairs the frequent-traveller screen with its presenter: the presenter fetches the member list
 * and hands it to the view through showData, and source defaults to an empty string.
 */
package com.dalmeren.businesstravel.activity.usandload

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo

object MyFrequentTravellerContract {

    interface View : BaseView {
        fun showData(response: ArrayList<CommonPassengerBookInfo>?)
    }

    interface Presenter : BasePresenter<View> {
        fun getMemberListNew(contact_member_id:String,is_private:Boolean,from:String, source: String?="")
    }
}
