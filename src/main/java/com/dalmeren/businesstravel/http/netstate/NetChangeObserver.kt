package com.dalmeren.businesstravel.http.netstate

/**
 * Told by NetStateReceiver when the network comes up (with its type) or goes away.
 */
interface NetChangeObserver {

    fun onNetConnected(type: NetUtils.NetType)

    fun onNetDisConnect()
}
