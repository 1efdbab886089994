/*
 * Holds the cabin list parsed from the JSON key cabin_infos and exposes it through a getter that
 * never returns null.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * @description: 服务数据class
 **/
data class PlaneCabinResponse(
    @SerializedName("cabin_infos") private val _cabin_infos: ArrayList<CabinInfosBean>?= arrayListOf()
): Serializable {
    /**
     * A null backing field, as from a JSON null, yields a new empty list on each read, so items
     * added to it are not kept.
     */
    val cabin_infos: ArrayList<CabinInfosBean>
        get() = _cabin_infos ?: arrayListOf()
}
