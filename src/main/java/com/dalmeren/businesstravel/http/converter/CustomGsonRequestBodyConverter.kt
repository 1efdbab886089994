/*
 * A Retrofit converter turns an outgoing value into a JSON-typed request body, logging the text
 * first.
 */
package com.dalmeren.businesstravel.http.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.dalmeren.businesstravel.utils.LogUtil
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

class CustomGsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {


    companion object {
        /**
         * toMediaTypeOrNull returns null for an unparsable string, and this one parses.
         */
        private val MEDIA_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    override fun convert(value: T): RequestBody {
        // The body text is exactly what value.toString() returns.
        val jsonReq = value.toString()
        LogUtil.e("接口request body："+jsonReq)
        return RequestBody.create(MEDIA_TYPE, jsonReq)
    }
}
