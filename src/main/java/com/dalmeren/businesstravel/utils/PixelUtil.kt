package com.dalmeren.businesstravel.utils

import android.content.Context
import com.dalmeren.businesstravel.MainApplication

/**
 * dp to px by the screen density, rounded to the nearest pixel.
 */
object PixelUtil {

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val density = (context ?: MainApplication.mApplicationContext).resources.displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        return dip2px(MainApplication.mApplicationContext, dpValue)
    }
}
