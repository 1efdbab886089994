/*
 * Wraps a list of hotel orders, empty by default, with a count string that must always be given.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.util.ArrayList

data class HotelOrderListResponse(val results: ArrayList<HotelOrderInfo>? = ArrayList<HotelOrderInfo>(),val count: String)
