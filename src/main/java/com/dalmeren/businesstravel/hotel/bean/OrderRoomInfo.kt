/*
 * Holds one room of an order as three strings and makes it Parcelable; room_customers is a single
 * String, not a list.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单房间：房型id、房间号与入住客人
 * writeToParcel and createFromParcel use the same field order.
 */
data class OrderRoomInfo(
    var order_roomtype_id: String? = "",
    var room_no: String? = "",
    var room_customers: String? = ""
) : Parcelable {

    /**
     * Written and read in constructor order; a null string comes back as null, not as the ""
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_roomtype_id)
        parcel.writeString(room_no)
        parcel.writeString(room_customers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderRoomInfo> {
        override fun createFromParcel(parcel: Parcel): OrderRoomInfo {
            return OrderRoomInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
