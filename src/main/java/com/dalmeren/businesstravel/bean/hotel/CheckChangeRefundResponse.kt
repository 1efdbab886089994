/*
 * Serializable wrapper for change-and-refund info entries; the non-nullable list starts empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable
import java.util.ArrayList

data class CheckChangeRefundResponse(val check_change_and_refund_info_list: ArrayList<CheckChangeRefundInfo> = arrayListOf()) : Serializable
