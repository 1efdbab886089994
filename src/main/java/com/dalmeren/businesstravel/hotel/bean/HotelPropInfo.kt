/*
 * Holds one name/value attribute of a room type and writes it to a Parcel as two strings.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

//房型的属性详情
data class HotelPropInfo(val name:String?="",
                         val value:String?=""
                         ):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<HotelPropInfo> {
        override fun createFromParcel(parcel: Parcel): HotelPropInfo {
            // Reads by position, so the first string is name and the second is value, matching
            // writeToParcel; null strings come back as null.
            return HotelPropInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelPropInfo?> {
            return arrayOfNulls(size)
        }
    }
}
