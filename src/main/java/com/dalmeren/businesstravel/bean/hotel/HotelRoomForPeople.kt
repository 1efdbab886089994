/*
 * Serializable data holder for one hotel room booking: approval ids, the chosen traveller, hotel
 * location, contact phones and a start time.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import java.io.Serializable

/**
 * Only the two traveller fields are nullable, so every other value must be supplied when building
 * it.
 */
data class HotelRoomForPeople(
    var mExamineId: String,
    var hotelExamineNumber: String,
    var memberListInfo: MemberListInfo?,
    var memberBean: ChooseMemberResponse?,
    var hotelLAndL: String,
    var hotelId: String,
    var cityId: String,
    var isPersonal: Boolean,
    var startTime: Long,
    var hotelAddress: String,
    var hotel_name: String,
    var hotelPhone: ArrayList<String>
) : Serializable
