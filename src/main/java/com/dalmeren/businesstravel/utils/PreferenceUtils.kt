package com.dalmeren.businesstravel.utils

import android.content.Context
import android.content.SharedPreferences
import com.dalmeren.businesstravel.MainApplication

/**
 * Small settings kept in the app's default SharedPreferences file.
 */
object PreferenceUtils {

    private fun preferences(): SharedPreferences {
        val context = MainApplication.mApplicationContext
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /** Stores value under key as its own type (String, Boolean, Int, Long, Float); null removes it. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = preferences().edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** The String under key; defaultValue when there is none or it was stored as another type. */
    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? {
        return try {
            preferences().getString(key, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return try {
            preferences().getBoolean(key, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }
    }
}
