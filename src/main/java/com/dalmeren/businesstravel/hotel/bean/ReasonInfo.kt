/*
 * Holds one cancel or change reason, together with a selection flag, and makes it Parcelable.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 退改原因
 * writeToParcel and createFromParcel use the same field order.
 */
data class ReasonInfo(
    var id: Int = 0,
    var change_type: Int = 0,
    var description: String? = "",
    var reason: String? = "",
    var isSelect: Boolean? = false
) : Parcelable {

    /**
     * The two Ints use writeInt because they cannot be null, while the nullable isSelect goes
     * through writeValue. createFromParcel must call readInt, readInt, readString, readString and
     * readValue in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(change_type)
        parcel.writeString(description)
        parcel.writeString(reason)
        parcel.writeValue(isSelect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonInfo> {
        override fun createFromParcel(parcel: Parcel): ReasonInfo {
            return ReasonInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<ReasonInfo?> {
            return arrayOfNulls(size)
        }
    }
}
