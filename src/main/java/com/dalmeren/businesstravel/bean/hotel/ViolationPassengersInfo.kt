/*
 * Mutable record in which room_seq and member_id are required and the other fields default to
 * empty strings.
 */
package com.dalmeren.businesstravel.bean.hotel

data class ViolationPassengersInfo(
    var room_seq:String,
var member_id:String,
var apply_detail_id:String?="",
var is_room_sharing_passenger:String?="",
var share_cost:String?=""
)
