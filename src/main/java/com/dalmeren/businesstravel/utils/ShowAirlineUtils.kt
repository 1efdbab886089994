/*
 * Shows an airline logo from a bundled asset named "<airline>.gif". If opening that asset throws,
 * it falls back to a remote 48-pixel PNG for the same code, loaded through ImageUtil.displayImage.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapFactory
import android.widget.ImageView

object ShowAirlineUtils {

    private fun getPictureUrl(fno: String?): String {
        return "https://pic.c-ctrip.com/AssetCatalog/airline/48/$fno.png"
    }

    fun showAirlineLogo(
            context: Context,
            iv: ImageView?,
            airline: String?
    ) {
        val am: AssetManager = context.assets
        if (null == iv) return
        try {
            // use closes the asset stream after decoding. Only an exception falls through to the
            // remote image.
            iv.setImageBitmap(am.open("$airline.gif").use { BitmapFactory.decodeStream(it) })
        } catch (e: java.lang.Exception) {  //assets中没有航司的logo
            // A null airline becomes an empty code in the URL.
            ImageUtil.displayImage(iv, getPictureUrl(airline ?: ""))
        }
    }
}
