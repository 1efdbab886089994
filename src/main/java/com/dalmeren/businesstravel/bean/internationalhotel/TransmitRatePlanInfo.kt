/*
 * Mutable bundle of room and rate-plan details, including bed, cancellation and image lists. It is
 * Serializable, so Java serialization writes the whole object graph, which requires every list
 * element to be Serializable as well.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

import java.io.Serializable

/**
 * The lists are typed as ArrayList, which is Serializable, and each default creates a fresh empty
 * list per instance.
 */
data class TransmitRatePlanInfo(var room_name_cn: String? = "",
var hero_img: String? = "",
var area: String? = "",
var window_flag: String? = "",
var breakfast_desc: String? = "",
var total_max_live_num: String? = "",
var bed_type_list: java.util.ArrayList<bedInfo>? = arrayListOf(),
var cancel_type: String? = "",
var cancel_desc: String? = "",
var cancel_policy_list: java.util.ArrayList<CancelInfo>? = arrayListOf(),
var image_list: java.util.ArrayList<ImageInInfo>? = arrayListOf()): Serializable
