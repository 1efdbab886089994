/*
 * Pairs the view callback that receives a SupplementPersonResponse with the presenter request that
 * fetches it. is_private defaults to false when a caller omits it.
 */
package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.supplement.SupplementPersonResponse

object SupplementPersonContract {
    interface View:BaseView{
        fun getSupplementPerson(it: SupplementPersonResponse?)
    }
    interface Presenter:BasePresenter<View>{
        fun getSupplementPerson(member_id: String, is_private: Boolean? = false, type: String, out_reservation: String)
    }
}
