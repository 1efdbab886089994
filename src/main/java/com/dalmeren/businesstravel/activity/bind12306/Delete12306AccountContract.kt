/*
 * Defines the two sides of the passenger-deletion screen. The presenter takes the member id and
 * account name for each request, and the view receives the list, a success signal, or one of the
 * verification or message callbacks chosen by the server's code.
 */
package com.dalmeren.businesstravel.activity.bind12306

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerInfo

object Delete12306AccountContract {
    interface View :BaseView{
        fun setDataList(list:MutableList<Common12306PassengerInfo>)
        fun deleteSucceed()
        fun goToControl(secret_code: String, cause: String)
        fun showDialog(msg:String)
        fun code12307()
        fun code12308(secret_code: String, cause: String)
    }

    interface Presenter : BasePresenter<View>{
        fun get12306PassengerList(member_id:String,account_name:String,travel_type:String)
        fun delete12306Passenger(member_id:String,account_name:String,passenger_name:String,passenger_type:String,id_type:String,id_no:String)
    }
}
