/*
 * Describes one traveler on an order, with isSelect as the only mutable field, defaulting to
 * false.
 */
package com.dalmeren.businesstravel.bean.invoice

data class TravelerListForOrderInfo(
        //出差人姓名
        val user_name: String? = "",
        //出差人证件号
        val user_id_no: String? = "",
        val dept_name: String? = "",
        //内外协
        val nei_wai: String? = "",

        //设置员工选中未选中的
        var isSelect: Boolean = false
)
