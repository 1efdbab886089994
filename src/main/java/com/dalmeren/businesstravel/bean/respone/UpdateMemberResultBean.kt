/*
 * Holds a member-update response: its status, the new certificate UUID, and the old UUIDs.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable
import java.util.ArrayList

data class UpdateMemberResultBean(
    val certificate_uuid: String? = "",
    val status: Boolean = false,
    val old_certificate_uuid: ArrayList<String>? = ArrayList(),
) : Serializable
