/*
 * Carries exceed_check_type, exceed_type and a list of member ids; all three fields are nullable
 * and default to empty values.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

data class ExceedInfo(val exceed_check_type: String? = "",
                      val exceed_member_id_list: ArrayList<String>? = arrayListOf(),
                      val exceed_type: String? = "")
