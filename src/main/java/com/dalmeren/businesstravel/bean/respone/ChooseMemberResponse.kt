/*
 * Bundles selected certificate ids and chosen common passengers into one Serializable value; both
 * lists default to empty.
 */
package com.dalmeren.businesstravel.bean.respone

import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean.Common12306Passengers
import java.io.Serializable

data class ChooseMemberResponse(
    var confirm_certificate_ids: ArrayList<String>? = ArrayList()
    , var select_common_passenger: ArrayList<Common12306Passengers>? = ArrayList()
) : Serializable
