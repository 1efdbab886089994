/*
 * Declares the view and presenter sides for loading frequent travellers and company departments.
 * The presenter methods take extra arguments that are not sent in the request: id, depart_name and
 * isClick. These are handed back unchanged to the matching view callback, so the view can link
 * each result to the call that asked for it.
 */
package com.dalmeren.businesstravel.fragment.train

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse

object TrainAppMemberNewContract {

    interface View : BaseView {
        fun showFrequentDate(response: MemberListResponse?, id: String)
        fun showCompanyDepartment(response: CompanyDepartmentResponse?, department_id: String,depart_name:String,isClick:Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun queryFrequentFlyerList(contact_member_id: String, is_private: Boolean, business_type: String,id:String)
        fun queryCompanyDepartment(contact_member_id: String, is_private: Boolean, business_type: String, department_id: String,depart_name:String,isClick:Boolean)
    }

}
