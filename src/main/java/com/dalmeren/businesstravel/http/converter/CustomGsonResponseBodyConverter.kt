/*
 * A Retrofit response converter reads the whole body as a string, logs it and parses it with the
 * TypeAdapter. If any exception occurs, it parses the same string into baseBeanClazz instead, and
 * the body is closed afterwards on both paths.
 */
package com.dalmeren.businesstravel.http.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.dalmeren.businesstravel.utils.LogUtil
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

class CustomGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val baseBeanClazz: Class<*>,
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        var resultResponse:String? = null
        try {
            resultResponse=value.string()
            LogUtil.e("接口response body："+resultResponse)
            return adapter.fromJson(resultResponse)
        }catch (e:Exception){
            // If value.string() itself threw, resultResponse is still null and Gson returns null
            // here.
            return gson.fromJson(resultResponse,baseBeanClazz as Type)
        }finally {
            // The finally block closes the body after a normal return or the fallback, once the
            // string has been read.
            value.close()
        }
    }
}
