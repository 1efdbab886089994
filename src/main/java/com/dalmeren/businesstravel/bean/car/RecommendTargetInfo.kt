package com.dalmeren.businesstravel.bean.car

/**
 * address, default_choose and isSelect are mutable; coordinates stay fixed after construction.
 */
data class RecommendTargetInfo(
    var address: String? = "",
    val lng: String? = "",
    val lat: String? = "",
    var default_choose: String? = "",//默认选中
    var isSelect: Boolean? = false
) {
    // The screens write the selection as select; it is the same flag as isSelect.
    var select: Boolean?
        @JvmName("getSelectFlag") get() = isSelect
        @JvmName("setSelectFlag") set(value) { isSelect = value }
}
