/*
 * Holds one insurance product read from JSON by Gson. The backing field `_effective_days` receives
 * the `effective_days` key, and callers read the public getter, which replaces null.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument constructor exists. Keys missing from the JSON
 * keep these defaults, while an explicit JSON null sets the field to null.
 */
data class TripInsuranceInfo(
    var type: String? = "",     //主键，1-单次   2-年度
    var price: String? = "",     //起价
    var insurance_name: String? = "",     //保险产品名称
    var insurance_simplify_note: String? = "",     //保险产品简要说明
    var buyer_notice: String? = "",
    var insurance_terms: String? = "",     //保险产品条款说明
    var insurance_code: String? = "",     //保险产品代码
    var desc: String? = "",     //投保须知
    @SerializedName("effective_days")
    var _effective_days: String? = "",     //保险天数
    var isChecked: Boolean? = false,     //是否选中
    var count: Int? = 0,     //数量
    var insurance_product_type_name: String? = "",//保险产品类型
    var desc_content_list: ArrayList<String>? = arrayListOf(),//投保须知列表
    var insurance_recommend: String? = "",//推荐语
    var insurance_type_series: String? = "",//保险类目
    var insurance_type_series_name: String? = "",//保险类目名称
    var exemption_liability: Boolean? = false,//是否免责
    var exemption_liability_content: String? = "",//免责内容
) : Serializable {

    /**
     * Only null becomes "1". An empty string, which is also the constructor default, is returned
     * unchanged.
     */
    val effective_days: String
        get() = _effective_days ?: "1"


}
