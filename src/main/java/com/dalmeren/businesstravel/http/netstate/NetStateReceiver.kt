package com.dalmeren.businesstravel.http.netstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.dalmeren.businesstravel.MainApplication

/**
 * Listens for connectivity changes while at least one observer is registered, and tells every
 * observer when the network comes up or goes away.
 */
class NetStateReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        // The state current at registration is delivered at once as a sticky broadcast; it is
        // only remembered, since nothing changed.
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
            return
        }
        val type = NetUtils.getNetType(context)
        if (isInitialStickyBroadcast || type == netType) {
            netType = type
            return
        }
        netType = type
        for (observer in ArrayList(observers)) {
            if (type == NetUtils.NetType.NONE) {
                observer.onNetDisConnect()
            } else {
                observer.onNetConnected(type)
            }
        }
    }

    companion object {
        private val observers = ArrayList<NetChangeObserver>()
        private var receiver: NetStateReceiver? = null
        private var netType: NetUtils.NetType? = null

        /**
         * Adds the observer and starts listening (on the application context) if not yet.
         */
        @Suppress("DEPRECATION")
        fun registerObserver(observer: NetChangeObserver?) {
            if (observer == null) {
                return
            }
            if (!observers.contains(observer)) {
                observers.add(observer)
            }
            if (receiver == null) {
                val context = MainApplication.mApplicationContext
                netType = NetUtils.getNetType(context)
                receiver = NetStateReceiver()
                context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
        }

        /**
         * Removes the observer; when none is left, stops listening.
         */
        fun unRegisterNetworkStateReceiver(context: Context?, observer: NetChangeObserver?) {
            if (observer != null) {
                observers.remove(observer)
            }
            val current = receiver
            if (observers.isEmpty() && current != null && context != null) {
                receiver = null
                context.applicationContext.unregisterReceiver(current)
            }
        }
    }
}
