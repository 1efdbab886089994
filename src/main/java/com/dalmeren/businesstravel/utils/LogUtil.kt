package com.dalmeren.businesstravel.utils

import android.util.Log

/**
 * Log output. A null message is logged as "null", since android.util.Log refuses null.
 */
object LogUtil {
    private const val TAG = "businesstravel"

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag ?: TAG, msg ?: "null")
    }
}
