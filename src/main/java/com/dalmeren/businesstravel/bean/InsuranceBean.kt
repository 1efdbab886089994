/*
 * Describes one insurance product with nullable fields that default to empty, except
 * insurance_price, which is declared non-null. Gson reads the JSON key isselect into _isselect,
 * @JvmField exposes it as a public Java field, and set_isselect and isselect wrap it.
 */
package com.dalmeren.businesstravel.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 保险产品
 */
data class InsuranceBean(
    var insurance_id: String? = "",
    var insurance_name: String? = "",
    var insurance_price: String = "",
    var insurance_num: Int? = 0,
    var insurance_no: String? = "",
    var insurance_note: String? = "",
    var insurance_simplify_note: String? = "",
    var insurance_url: String? = "",
    var insurance_pdf_url: String? = "",
    var insurance_terms: String? = "",
    var buyer_notice: String? = "",
    var exemption_liability: Boolean? = false,
    var exemption_liability_content: String? = "",
    @SerializedName("isselect")
    @JvmField
    var _isselect: Boolean? = false
) : Serializable {

    /**
     * Accepts null, which isselect then reads as false.
     */
    fun set_isselect(isselect: Boolean?) {
        _isselect = isselect
    }

    /**
     * Non-null view of the selection flag: a null value reads as not selected.
     */
    val isselect: Boolean
        get() = _isselect ?: false
}
