/*
 * Reports whether the device has a connected network, using the application context when none is
 * given.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.net.ConnectivityManager
import com.dalmeren.businesstravel.MainApplication

/**
 * Network state.
 */
object NetworkUtils {

    /** A network is connected. */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean {
        val ctx = context ?: MainApplication.mApplicationContext
        val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network, or no ConnectivityManager, counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
