/*
 * Holds fifteen string fields of one hotel order and makes them Parcelable.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 酒店订单信息（支付页、支付成功页）
 * writeToParcel and createFromParcel use the same field order.
 */
data class HotelOrderInfos(
    var order_id: String? = "",
    var order_price: String? = "",
    var bissiness_type: String? = "",
    var booking_date: String? = "",
    var hotel_name: String? = "",
    var roomtype_name: String? = "",
    var room_num: String? = "",
    var breakfast_desc: String? = "",
    var window_flag: String? = "",
    var cancel_policy: String? = "",
    var live_in_date: String? = "",
    var live_in_date_week: String? = "",
    var live_out_date: String? = "",
    var live_out_date_week: String? = "",
    var night_count: String? = ""
) : Parcelable {

    /**
     * Writes all fifteen strings in constructor order; createFromParcel makes the same number of
     * reads in the same order and passes them to the constructor by position. Because every field
     * is a String, a wrong order is not detected. Dropping one write would shift each later value,
     * so live_out_date would get live_out_date_week's value, and the last read would take whatever
     * follows in the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_id)
        parcel.writeString(order_price)
        parcel.writeString(bissiness_type)
        parcel.writeString(booking_date)
        parcel.writeString(hotel_name)
        parcel.writeString(roomtype_name)
        parcel.writeString(room_num)
        parcel.writeString(breakfast_desc)
        parcel.writeString(window_flag)
        parcel.writeString(cancel_policy)
        parcel.writeString(live_in_date)
        parcel.writeString(live_in_date_week)
        parcel.writeString(live_out_date)
        parcel.writeString(live_out_date_week)
        parcel.writeString(night_count)
    }

    /**
     * Returning 0 declares that no field holds a file descriptor, which is true here because every
     * field is a string.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelOrderInfos> {
        /**
         * A field written as null comes back as null, not as the "" constructor default.
         */
        override fun createFromParcel(parcel: Parcel): HotelOrderInfos {
            return HotelOrderInfos(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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

        override fun newArray(size: Int): Array<HotelOrderInfos?> {
            return arrayOfNulls(size)
        }
    }
}
