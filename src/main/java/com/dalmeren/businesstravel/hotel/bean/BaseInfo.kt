/*
 * Holds one filter option (id, name, first letter, type id) and makes it Parcelable, so lists of
 * it can go into a Parcel, as POIInfo's basic_datalist does.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 筛选项（商圈、行政区、品牌等）
 * writeToParcel and createFromParcel use the same field order.
 */
data class BaseInfo(
    var id: String? = "",
    var name: String? = "",
    var first_letter: String? = "",
    var type_id: String? = ""
) : Parcelable {

    /**
     * Writes four strings in constructor order, and createFromParcel reads them back in the same
     * order. A field written as null is read back as null, not as the "" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(first_letter)
        parcel.writeString(type_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseInfo> {
        override fun createFromParcel(parcel: Parcel): BaseInfo {
            return BaseInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
