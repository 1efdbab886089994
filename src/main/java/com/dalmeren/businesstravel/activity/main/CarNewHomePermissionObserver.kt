/*
 * Handles a Boolean result for NewHomesFragment: every onSuccess call opens CarNewHomeActivity and
 * hides the fragment's locationDescLayout, whatever the value. Only onFailure skips opening the
 * page; it logs the error and hides the layout.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Intent
import android.view.View

import com.dalmeren.businesstravel.activity.newcar.CarNewHomeActivity
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.LogUtil

class CarNewHomePermissionObserver(private val fragment: NewHomesFragment) : BaseObjectObserver<Boolean>() {
    override fun onSuccess(aBoolean: Boolean?) {//无论是否授权都进入页面，未授权时记录已询问过定位权限

        // The three branches differ in one way only. When kv.decodeBool on ACCESS_FINE_LOCATION is
        // false and the result is false or null, encode is also called on that key with true.
        if (fragment.kv.decodeBool("ACCESS_FINE_LOCATION")) {
            val intent = Intent(fragment.activity, CarNewHomeActivity::class.java)
            fragment.startActivity(intent)
            // The safe calls skip hiding the layout when _binding is null, but the activity still
            // starts.
            fragment._binding?.locationDescLayout?.visibility = View.GONE
        } else {
            if (aBoolean == true) {
                val intent = Intent(fragment.activity, CarNewHomeActivity::class.java)
                fragment.startActivity(intent)
                fragment._binding?.locationDescLayout?.visibility = View.GONE
            } else {
                fragment.kv.encode("ACCESS_FINE_LOCATION", true)
                fragment._binding?.locationDescLayout?.visibility = View.GONE
                val intent = Intent(fragment.activity, CarNewHomeActivity::class.java)
                fragment.startActivity(intent)
            }
        }


    }

    override fun onFailure(throwable: Throwable) {
        LogUtil.e("locate", "用户获取定位权限出错：${throwable.message}")

        fragment._binding?.locationDescLayout?.visibility = View.GONE
    }
}
