/*
 * Pairs a member-choosing view with its presenter: each presenter call starts one request, and its
 * result comes back through the matching view callback, showData, showConfirmData or
 * removeSucceed.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

object ChooseMemberContract {

    interface View : BaseView {
        fun showData(response: MemberListResponse?, id: String)
        fun showConfirmData(response: ChooseMemberResponse?)
        /**
         * memberId, position and checked are the values given to removeMember, handed back
         * unchanged after a successful removal.
         */
        fun removeSucceed(memberId: String, position: Int, checked: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun getMemberListNew(contact_member_id: String, is_private: Boolean, from: String, source: String? = "", id: String)
        fun chooseMemberConfirm(bean: ChooseMemberRequestBean)
        fun removeMember(commonId: String, memberId: String, position: Int, checked: Boolean)
    }

}
