/*
 * Pairs the member-picking presenter with its view. The presenter loads frequent travellers and
 * company departments, confirms a selection, and deletes list entries. Each request has a matching
 * View callback. Extra arguments such as id, depart_name, isClick, memberId, position and checked
 * are echoed back to the view with the result, so the screen can tell which item or tap a result
 * belongs to.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

object ChooseMemberNewContract {

    interface Presenter : BasePresenter<View> {

        fun queryFrequentFlyerList(contact_member_id: String, is_private: Boolean, business_type: String, id: String)

        fun queryCompanyDepartment(contact_member_id: String, is_private: Boolean, business_type: String, department_id: String, depart_name: String, isClick: Boolean)

        fun chooseMemberConfirm(bean: ChooseMemberRequestBean)

        //行程人列表删除
        fun removeMember(commonId: String, memberId: String, position: Int, checked: Boolean)
    }

    interface View : BaseView {
        //展示常旅客
        fun showFrequentDate(response: MemberListResponse?, id: String)

        //展示部门
        fun showCompanyDepartment(response: CompanyDepartmentResponse?, department_id: String, depart_name: String, isClick: Boolean)

        //展示提交结果
        fun showConfirmData(response: ChooseMemberResponse?)

        //移除成功
        fun removeSucceed(memberId: String, position: Int, checked: Boolean)
    }
}
