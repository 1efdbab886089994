/*
 * Defines the view and presenter interfaces for adding, updating and deleting 12306 passengers and
 * for checking a passenger list. The presenter sends the requests and answers through one View
 * callback for each outcome.
 */
package com.dalmeren.businesstravel.activity.bind12306

import android.content.Context

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerInfo

object AddOrUpdate12306Contract {
    interface View: BaseView {
        fun showDialog(msg:String)
        /**
         * goToControl and code12308 both receive the secret_code from the response data (empty
         * when absent) and the server's ret_msg as cause.
         */
        fun goToControl(secret_code:String,cause:String)
        fun addOrUpdateSucceed(it:AddOrUpdatePassengerInfo)
        fun code12308(secret_code:String,cause:String)
        fun code12307()
        fun deleteSucceed()
        fun checkResult(it:CheckOutPeopleInfo)
    }

    interface Presenter : BasePresenter<View> {
        fun addOrUpdateCommonPassenger(member_id: String,
                                           account_name: String,
                                           hanle_type: String,
                                           common_passenger_list: List<AddOrUpdatePassengerInfo>)
        fun delete12306Passenger(member_id: String,
                                 account_name: String,
                                 passenger_name: String,
                                 passenger_type: String,
                                 id_type: String,
                                 id_no: String)
        /**
         * The implementation casts mContext to AddOrUpdate12306Activity, so any other Context
         * throws ClassCastException.
         */
        fun checkPassenger(mContext: Context, list: ArrayList<CheckOutPeopleInfo>)
    }
}
