/*
 * Holds the bed count, type and text for one bed; it is Serializable so TransmitRatePlanInfo's
 * bed_type_list can be serialized.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.io.Serializable

data class bedInfo(val bed_num: String? = "",
val bed_type: String? = "",
val bed_type_cn: String? = "",
val bed_type_desc: String? = "",
val desc: String? = ""): Serializable
