/*
 * Loads an airline logo from a GIF in the app's assets named by the airline code. One overload
 * shows it in an ImageView and, when opening the asset throws, loads the same name from a remote
 * URL through ImageUtil. The other returns the decoded Bitmap or null.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.InputStream

object MyUtils {
    private fun getPictureUrl(fno:String):String{
        return "https://www.airline-pictures.example/download/pic/airlines/${fno}.gif"
    }
    /**
     * Nothing happens when iv is null.
     */
    @JvmStatic fun showAirlineLogo(context: Context, iv:ImageView?,airline:String?){
        val assetManager = context.assets
        var ins: InputStream? = null
        if (iv != null) {
            try {
                // A null airline makes the string template build the name "null.gif".
                ins = assetManager.open("${airline}.gif")
                iv.setImageBitmap(BitmapFactory.decodeStream(ins))
            } catch (e: Exception) {
                // Not bundled in assets: load the logo from the remote server instead
                iv.let {
                    ImageUtil.displayImage(it,getPictureUrl(airline ?: ""))
                }
            } finally {
                try { ins?.close() } catch (e: Exception) {}
            }
        }
    }
    fun showAirlineLogo(context: Context,airline:String):Bitmap?{
        val assetManager = context.assets
        var ins: InputStream? = null
        var bitmap:Bitmap?=null
            try {
                ins = assetManager.open("${airline}.gif")
                // decodeStream returns null for data it cannot decode, so a null result covers
                // both a missing and an unreadable asset.
                bitmap=BitmapFactory.decodeStream(ins)
            } catch (e: Exception) {
                // Missing asset: return null
            } finally {
                try { ins?.close() } catch (e: Exception) {}
            }
        return bitmap
    }
}
