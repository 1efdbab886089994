package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlaneTicketResultBean(
    @SerializedName("cabin_infos")
    private val _cabin_infos: ArrayList<CabinInfosBean>? = ArrayList()
):Serializable{
    /**
     * Never null: a missing cabin list becomes a fresh empty list on each read.
     */
    val cabin_infos: ArrayList<CabinInfosBean>
        get() = if(_cabin_infos != null) _cabin_infos else ArrayList()
}
