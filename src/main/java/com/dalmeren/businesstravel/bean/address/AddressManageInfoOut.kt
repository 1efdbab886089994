/*
 * Groups address records under a type name and create type, with a separate mutable selection flag
 * for the group.
 */
package com.dalmeren.businesstravel.bean.address

import java.io.Serializable

data class AddressManageInfoOut (
    var typeName: String? = "",
    var create_type: String? = "",
    var list: ArrayList<AddressManageInfo>? = ArrayList(),
    var isSelect: Boolean = false
) : Serializable
