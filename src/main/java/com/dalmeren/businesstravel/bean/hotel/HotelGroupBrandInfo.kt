/*
 * Mutable, nullable Serializable record of hotel and group text plus four Int ids; each field
 * defaults to 0 or empty text, allowing no-argument construction.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class HotelGroupBrandInfo(
        var imageId: Int? = 0,
        var hotelName: String? = "",
        var bigImageId: Int? = 0,

        var group_company: String? = "",
        var imageDetailId: Int? = 0,
        var detailSy: String? = "",
        var imageDetailBigId: Int? = 0,

        var hotel_abbreviation: String? = "" // 缩写
) : Serializable
