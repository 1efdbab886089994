/*
 * Orders HotelCityInfo objects by city_pinyin in ascending natural order through compareValues,
 * which puts nulls first.
 */
package com.dalmeren.businesstravel.hotel.adapter

import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import kotlin.comparisons.compareValues

class HotelSelectCityComparator: Comparator<HotelCityInfo> {
    override fun compare(o1: HotelCityInfo, o2: HotelCityInfo): Int {
        return compareValues(o1.city_pinyin, o2.city_pinyin)
    }
}
