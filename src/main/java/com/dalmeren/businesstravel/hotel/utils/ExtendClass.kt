package com.dalmeren.businesstravel.hotel.utils

/**
 * Date and star-level formatting for the hotel screens; the work is done by utils.ExtendClass.
 */
class ExtendClass {
    companion object {
        /**
         * time is epoch milliseconds as text, formatted with forMate; blank time gives "".
         */
        fun timeDate(time: String, forMate: String? = "yyyy-MM-dd"): String? {
            return com.dalmeren.businesstravel.utils.ExtendClass.timeDate(time, forMate)
        }

        @JvmName("timeDateOf")
        fun String.timeDate(forMate: String?): String? {
            return timeDate(this, forMate)
        }

        fun getHotelType(star_level: String): String {
            return com.dalmeren.businesstravel.utils.ExtendClass.getHotelType(star_level)
        }
    }
}
