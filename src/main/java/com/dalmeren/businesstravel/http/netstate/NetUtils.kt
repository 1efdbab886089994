package com.dalmeren.businesstravel.http.netstate

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads the current network state.
 */
object NetUtils {

    enum class NetType {
        WIFI, MOBILE, NONE
    }

    /**
     * The type of the connected network, or NONE when there is none.
     */
    @Suppress("DEPRECATION")
    fun getNetType(context: Context): NetType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return NetType.NONE
        }
        return if (info.type == ConnectivityManager.TYPE_WIFI) NetType.WIFI else NetType.MOBILE
    }
}
