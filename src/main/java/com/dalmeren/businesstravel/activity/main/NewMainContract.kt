/*
 * Declares the main screen's presenter–view contract. The presenter fetches the app version, a
 * password check, an unread examine count, cost settings, user config and alerts, and the view
 * receives each result through a matching show or set callback.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Context

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.LoginPasswordResponse
import com.dalmeren.businesstravel.bean.reimbursement.CostSettingResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.BasicResponse
import com.dalmeren.businesstravel.bean.respone.VersionResponse

object NewMainContract {

    interface Presenter : BasePresenter<View> {

        fun getAppVersion()

        /**
         * checkPwd is the only request that takes a Context from its caller.
         */
        fun checkPwd(mContext:Context, type: String, behavior_type: String)

        fun getUnreadExamineNum()

        fun getCostSetting(companyId: String)

        fun getUserConfig()

        fun getAlert(code: String)
    }

    interface View : BaseView {
        fun showAppVersionData(data: VersionResponse)
        fun showPasswordData(data: LoginPasswordResponse)
        fun showUnNumData(data: BasicResponse)
        fun showCostSetting(data: CostSettingResponse)
        /**
         * costError carries a message, while onFailureForUserConfig takes none.
         */
        fun costError(error:String)
        fun setUserConfig(data:UserConfigResponse)
        fun onFailureForUserConfig()
        fun showAlert(data: AlertResponse)
        fun logins()
    }
}
