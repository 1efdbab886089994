/*
 * Does the same work as FirstLocationPermissionObserver for a HotelFragment. On a successful
 * result it hides the location prompt, logs the answer and fetches a location through
 * HotelHomeActivity. It also clears the keyword search fields and their display.
 */
package com.dalmeren.businesstravel.activity.main

import android.view.View
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.LogUtil

class SecondLocationPermissionObserver(private val fragment: HotelFragment) : BaseObjectObserver<Boolean>() {

    override fun onSuccess(granted: Boolean?) {
        fragment._binding?.locationDescLayout?.visibility = View.GONE

        if (granted == true) {
            LogUtil.e("locate", "用户允许定位权限")
        } else {
            LogUtil.e("locate", "用户拒绝定位权限")
        }
        fragment.isShowDialog = false
        (fragment.activity as HotelHomeActivity?)?.getLocation()
        fragment.keyWordID = ""
        fragment.keyWordName = ""
        fragment.keyWordType = ""

        fragment._binding?.hotelConditionTv?.text = ""
        fragment._binding?.deleteSearch?.visibility = View.GONE
    }

    /**
     * A failed request only hides the prompt and logs. No location is requested and the keyword
     * search stays as it was.
     */
    override fun onFailure(e: Throwable) {
        fragment._binding?.locationDescLayout?.visibility = View.GONE
        LogUtil.e("locate","用户获取定位权限出错：${e.message}")
    }
}
