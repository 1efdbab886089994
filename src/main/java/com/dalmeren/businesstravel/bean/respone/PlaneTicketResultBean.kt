/*
 * Models the cabin list offered for a flight; each CabinInfosBean describes one cabin's code,
 * price, remaining seats, rules and flags. Both classes implement Serializable, so the result and
 * its entries can be written with Java serialization.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlaneTicketResultBean(
    @SerializedName("cabin_infos")
    private val _cabin_infos: ArrayList<CabinInfosBean>? = ArrayList()
):Serializable{
    /**
     * If parsing set the backing list to null, each read returns a new empty list, so anything
     * added to it is lost on the next read.
     */
    val cabin_infos: ArrayList<CabinInfosBean>
        get() = if(_cabin_infos != null) _cabin_infos else ArrayList()

    data class CabinInfosBean(
        var cabin_info_uuid: String = "",
        var cabin: String = "",//舱位号
        var cabin_name: String = "",
        var base_cabin: String = "",
        var num: String = "",//余票 A为充足
        var price: String = "",
        var discount: String = "",
        var save_price: Double = 0.0,
        var source: String = "",
        var product_type: String = "",
        var low_price_sign: String = "",
        var rule_fee: String = "",
        var consign_weight: String = "",
        var violation_msg: String = "",
        var optimization_list_label: String = "",
        var optimization_details_page: String = "",
        @SerializedName("allow_change")
        var isAllow_change: Boolean = false,
        @SerializedName("is_exceed")
        var isIs_exceed: Boolean = false,
        @SerializedName("is_agreement")
        var isIs_agreement: Boolean = false,
        @SerializedName("is_procurement")
        var isIs_procurement: Boolean = false
    ) : Serializable
}
