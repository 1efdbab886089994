/*
 * Holds the departure, transfer and arrival city names of a through flight and makes them
 * Parcelable as three strings.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 通程航班：出发、中转与到达城市
 * writeToParcel and createFromParcel use the same field order.
 */
data class TransferFlight1(
    var first_segment_city_name: String? = "",
    var transfer_city_name: String? = "",
    var second_segment_city_name: String? = ""
) : Parcelable {

    /**
     * createFromParcel reads the three strings into the constructor in this order, so the middle
     * value lands in transfer_city_name. Swapping two writes would silently swap the cities.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_segment_city_name)
        parcel.writeString(transfer_city_name)
        parcel.writeString(second_segment_city_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferFlight1> {
        override fun createFromParcel(parcel: Parcel): TransferFlight1 {
            return TransferFlight1(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransferFlight1?> {
            return arrayOfNulls(size)
        }
    }
}
