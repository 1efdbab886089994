/*
 * Sits between AppCompatActivity and BaseActivity. attachBaseContext passes the context through
 * unchanged, and the private helper writes a font scale into a context's configuration and applies
 * it as an override.
 */
package com.dalmeren.businesstravel.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

open class BaseFontSizeActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    private fun overrideFontScale(context: Context?, ztSize: Float) {
        if (context == null) return
        context.resources.apply {
            val configuration = configuration
            configuration.fontScale = ztSize
            // applyOverrideConfiguration only works before the activity's resources are first
            // read; after that it throws IllegalStateException.
            applyOverrideConfiguration(configuration)
        }
    }
}
