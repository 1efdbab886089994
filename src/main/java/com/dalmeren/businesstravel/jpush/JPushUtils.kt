package com.dalmeren.businesstravel.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * JPush helpers.
 */
object JPushUtils {
    /** Tags each alias request, as JPush asks. */
    private var sequence = 0

    /** Pushes are addressed to the member: the alias is the member id. An empty id is skipped. */
    fun setAlias(context: Context?, alias: String?) {
        if (context == null || alias.isNullOrEmpty()) return
        sequence++
        JPushInterface.setAlias(context.applicationContext, sequence, alias)
    }
}
