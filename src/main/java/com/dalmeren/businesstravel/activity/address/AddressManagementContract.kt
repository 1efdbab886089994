/*
 * Pairs the view callback that receives the loaded list with the presenter request that loads it.
 */
package com.dalmeren.businesstravel.activity.address

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.address.AddressManageResponse

object AddressManagementContract {
    interface View : BaseView {
        fun showAddressList(info: AddressManageResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getMailAddressList()
    }
}
