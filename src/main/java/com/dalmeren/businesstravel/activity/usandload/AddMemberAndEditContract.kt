/*
 * Declares the screen contract for searching, adding, editing and removing members. The presenter
 * sends the four requests, and the view gets back search results, error text or a success callback
 * for each change.
 */
package com.dalmeren.businesstravel.activity.usandload

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UpdateMemberRequestInfo
import com.dalmeren.businesstravel.bean.request.AddMemberRequestResponse
import com.dalmeren.businesstravel.bean.respone.AddMemberResponse
import com.dalmeren.businesstravel.bean.respone.SearchMemberInfosBean
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse

object AddMemberAndEditContract {
    interface View : BaseView {
        /**
         * Receives the matched members from a search; the list may be null when the response
         * carried no data.
         */
        fun addDate(response: java.util.ArrayList<SearchMemberInfosBean>?)
        /**
         * Used only for search failures; add, update and remove failures are shown as toasts
         * inside the presenter instead.
         */
        fun showAddError(msg: String)
        fun addSucceed(response: AddMemberResponse?)   //新增成员成功
        fun updateSucceed(response: UpdateMemberResponse?)     //修改成员成功
        fun removeSucceed()     //移除成员成功
    }

    interface Presenter : BasePresenter<View> {

        /**
         * is_private is passed through unchanged as the third request parameter.
         */
        fun addMemberSearch(member_id: String, key_word: String, is_private: Boolean)

        fun addMember(bean: AddMemberRequestResponse)

        fun updateMember(bean: UpdateMemberRequestInfo)

        fun removeMember(common_passenger_id: String)

    }
}
