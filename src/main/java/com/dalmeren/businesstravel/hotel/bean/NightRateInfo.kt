/*
 * Holds the rate for one night of a stay and makes it Parcelable as eight strings.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 每晚房价：日期、星期、早餐与价格
 * writeToParcel and createFromParcel use the same field order.
 */
data class NightRateInfo(
    var date: String? = "",
    var start_date: String? = "",
    var week_day: String? = "",
    var week_txt: String? = "",
    var breakfast_desc: String? = "",
    var price: String? = "",
    var rate_price: String? = "",
    var total_price: String? = ""
) : Parcelable {

    /**
     * Writes date through total_price in constructor order, and createFromParcel makes eight reads
     * in that same order. Since every field is a string, swapping a pair such as price and
     * rate_price would silently swap their values instead of failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(start_date)
        parcel.writeString(week_day)
        parcel.writeString(week_txt)
        parcel.writeString(breakfast_desc)
        parcel.writeString(price)
        parcel.writeString(rate_price)
        parcel.writeString(total_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NightRateInfo> {
        /**
         * A field written as null is read back as null, not as the "" default.
         */
        override fun createFromParcel(parcel: Parcel): NightRateInfo {
            return NightRateInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NightRateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
