/*
 * Declares the contract for the saved-address screen. The presenter loads or deletes addresses,
 * and the view receives the loaded list or a delete result, after which CommonAddressActivity
 * reloads the list.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.car.AddressMapInfo

object CommonAddressContract {
    interface Presenter : BasePresenter<CommonAddressContract.View> {
        fun getCommonAddress()
        fun deleteAddress(id:String)
    }

    interface View : BaseView {
        fun getAddressSucceed(addressList: ArrayList<AddressMapInfo>?)
        fun deleteSucceed(result: Any?)
    }
}
