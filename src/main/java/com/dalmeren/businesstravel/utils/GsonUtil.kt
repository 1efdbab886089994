package com.dalmeren.businesstravel.utils

import com.google.gson.Gson

/**
 * JSON to bean and back.
 */
object GsonUtil {
    private val gson = Gson()

    /** The bean json describes; null for null or empty json. Malformed json throws JsonSyntaxException. */
    @JvmStatic
    fun <T> getBean(json: String?, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    @JvmStatic
    fun getString(any: Any?): String {
        return gson.toJson(any)
    }
}
