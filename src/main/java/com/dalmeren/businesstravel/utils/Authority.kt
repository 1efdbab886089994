package com.dalmeren.businesstravel.utils

import android.app.Activity

/**
 * Window helpers for pop-ups.
 */
object Authority {

    /** Dims the activity's window behind a pop-up: alpha 1 is normal, lower is darker. */
    fun setBackgroundAlpha(alpha: Float, activity: Activity?) {
        val window = activity?.window ?: return
        val params = window.attributes
        params.alpha = alpha
        window.attributes = params
    }
}
