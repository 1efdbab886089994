/*
 * Shows a centered toast using the custom image-toast layout with the message text, and drops
 * repeats of the same message. Both showLong overloads share the last message, the time it was
 * last shown and the current Toast. A different message shows at once, while the same one shows
 * again only after more than 2000 ms. Each new toast cancels the one before, and the icon drawable
 * is not set here.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R

/**
 * 全局Toast防重复
 */
object ToastUtilForImage {
    private var time: Long = 0
    private var oldMsg: String = ""
    private var mToast: Toast? = null

    /**
     * Example: "A" at 0 ms shows, "A" at 1000 ms is dropped, "A" at 2500 ms shows; the duration is
     * LENGTH_SHORT.
     */
    fun showLong(message: String?) {
        if (message == null) return
        if (message != oldMsg) {
            // 显示新的内容
            showCusToast(MainApplication.mApplicationContext, message, Toast.LENGTH_SHORT)
            time = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - time > 2000) {
                showCusToast(MainApplication.mApplicationContext, message, Toast.LENGTH_SHORT)
                time = System.currentTimeMillis()
            }
        }
        oldMsg = message
    }

    /**
     * Uses the caller's context and shares the same state as the other overload.
     */
    fun showLong(
        context: Context?,
        message: String?
    ) {
        if (message == null) return
        if (message != oldMsg) {
            // 显示新的内容
            showCusToast(context, message, Toast.LENGTH_SHORT)
            time = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - time > 2000) {
                showCusToast(context, message, Toast.LENGTH_SHORT)
                time = System.currentTimeMillis()
            }
        }
        oldMsg = message
    }

    /**
     * 自定义Toast
     *
     * @param msg
     * @param type
     */
    private fun showCusToast(
        context: Context?,
        msg: String,
        type: Int
    ) {
        try {
            // Cancels the earlier toast so that only the newest message is on screen.
            if (mToast != null) {
                mToast?.cancel()
            }
            mToast = Toast(context)
            mToast?.setGravity(Gravity.CENTER, 0, 0)
            val view = View.inflate(
                context,
                R.layout.layout_customize_toast_for_image_layout,
                null
            )
            val tv = view.findViewById<TextView>(R.id.tv_text)
            tv?.text = msg
            mToast?.view = view
            mToast?.duration = type
            // A null context skips showing, and build errors are only printed.
            if (context != null) {
                mToast?.show()
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
}
