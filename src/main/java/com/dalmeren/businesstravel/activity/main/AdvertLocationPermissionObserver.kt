/*
 * Opens HomeFirstAutoNaviActivity from the given NewHomesFragment when a BaseObjectObserver
 * delivers true, and on failure only logs the throwable's message under the locate tag.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Intent

import com.dalmeren.businesstravel.activity.newcar.HomeFirstAutoNaviActivity
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.LogUtil

class AdvertLocationPermissionObserver(private val fragment: NewHomesFragment) : BaseObjectObserver<Boolean>() {
    override fun onSuccess(aBoolean: Boolean?) {//仅在授权后进入页面

        // Null and false both fail this check, so nothing is started.
        if (aBoolean == true) {
            val intent = Intent(fragment.activity, HomeFirstAutoNaviActivity::class.java)
            fragment.startActivity(intent)
        }

    }

    override fun onFailure(throwable: Throwable) {
        LogUtil.e("locate", "用户获取定位权限出错：${throwable.message}")
    }
}
