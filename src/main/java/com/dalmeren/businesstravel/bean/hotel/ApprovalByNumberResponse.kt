/*
 * Bundles passenger booking data with a trip approval; either may be null, which is also the
 * default.
 */
package com.dalmeren.businesstravel.bean.hotel

import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo

data class ApprovalByNumberResponse(
    val common_passenger_book_infos: CommonPassengerBookInfo? = null,

    val trip_approval: ApplyDetailsInfo? = null

)
