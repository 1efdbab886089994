package com.dalmeren.businesstravel.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dalmeren.businesstravel.MainApplication

/**
 * 全局Toast。A new toast replaces the one still showing, so toasts do not queue up. A null or blank
 * message shows nothing. Calls from other threads are posted to the main thread.
 */
object ToastUtil {
    private var mToast: Toast? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showShort(message: CharSequence?) {
        show(MainApplication.mApplicationContext, message, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showShort(context: Context?, message: CharSequence?) {
        show(context, message, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(message: CharSequence?) {
        show(MainApplication.mApplicationContext, message, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showLong(context: Context?, message: CharSequence?) {
        show(context, message, Toast.LENGTH_LONG)
    }

    private fun show(context: Context?, message: CharSequence?, duration: Int) {
        if (message.isNullOrBlank()) return
        val appContext = (context ?: MainApplication.mApplicationContext).applicationContext
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(appContext, message, duration) }
            return
        }
        mToast?.cancel()
        mToast = Toast.makeText(appContext, message, duration)
        mToast?.show()
    }
}
