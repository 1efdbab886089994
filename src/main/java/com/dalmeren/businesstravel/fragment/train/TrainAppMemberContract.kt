/*
 * Pairs a view that receives a member list with a presenter that loads it from a contact member
 * id, a private flag and a business type.
 */
package com.dalmeren.businesstravel.fragment.train

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

object TrainAppMemberContract {

    interface View : BaseView {
        fun setMemberList(it: MemberListResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getMemberList(contact_member_id: String, is_private: Boolean, business_type: String)
    }
}
