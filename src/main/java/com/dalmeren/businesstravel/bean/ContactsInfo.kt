package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 联系人
 */
data class ContactsInfo(
    var name: String? = "",
    var phone: String? = ""
) : Serializable
