/*
 * Holds one occupied_end flag that Gson reads from JSON, exposed through a non-null getter.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName

data class QueryOrderStatusBean(

    @SerializedName("occupied_end")
    private val _occupied_end:Boolean?=false
    ){
    /**
     * A null backing field reads as false.
     */
    val occupied_end:Boolean
        get()= _occupied_end?:false
}
