/*
 * Shows a centered custom toast with an icon drawn above the message text, and drops repeats of
 * the same message. Both showLong overloads share the last message, the time it was last shown and
 * the current Toast. A different message shows at once; the same message shows again only after
 * more than 2000 ms since it was last shown. Each new toast cancels the previous one, so only one
 * is on screen at a time.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R

/**
 * 全局Toast防重复
 */
object ToastUtilForHotelReserveImage {
    /**
     * Time in milliseconds at which a message was last actually shown.
     */
    private var time: Long = 0
    /**
     * Last message requested, updated even when a repeat is suppressed.
     */
    private var oldMsg: String = ""
    private var mToast: Toast? = null

    /**
     * Example: "A" at 0 ms shows, "A" at 1500 ms is dropped, "A" at 2100 ms shows again, and "B"
     * at any time shows at once. The toast uses LENGTH_SHORT and the application context.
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
     * Same rule as the one-argument form, showing with the given context and sharing the same
     * state.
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
            if (mToast != null) {
                // Cancels the toast still on screen so the new one replaces it instead of queueing
                // behind it.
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
            // Puts hotel_reserve_hint_image_icon in the top slot; with a null context no icon is
            // set.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, context?.let { ContextCompat.getDrawable(it, R.mipmap.hotel_reserve_hint_image_icon) }, null, null)
            tv?.text = msg
            mToast?.view = view
            mToast?.duration = type
            // With a null context the toast is built but never shown; any exception while building
            // is only printed.
            if (context != null) {
                mToast?.show()
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
}
