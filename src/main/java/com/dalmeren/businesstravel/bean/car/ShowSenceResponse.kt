/*
 * Wraps a nullable list of ShowSenceInfo entries, empty unless supplied.
 */
package com.dalmeren.businesstravel.bean.car

data class ShowSenceResponse(val show_sence_list: ArrayList<ShowSenceInfo>? = ArrayList()) {
}
