/*
 * Serializable wrapper for SegmentDeduct entries; the non-nullable list starts empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable
import java.util.ArrayList

data class DeductAmountResponse(val segment_deduct_amount_list: ArrayList<SegmentDeduct> = arrayListOf()) : Serializable
