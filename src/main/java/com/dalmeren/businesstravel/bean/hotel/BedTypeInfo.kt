/*
 * Serializable bed description tied to a group and room index; every field is a nullable string.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class BedTypeInfo(
    val bed_num: String? = "",   //床数量
    val bed_type: String? = "",   //床型
    val bed_type_name: String? = "",
    val bed_width: String? = "",  //床宽
    val group_id: String? = "",
    val room_index: String? = ""
) : Serializable
