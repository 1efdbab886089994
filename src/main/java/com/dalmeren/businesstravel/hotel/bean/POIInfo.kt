/*
 * Holds one location filter category together with its options and makes it Parcelable, nesting
 * the BaseInfo options as a typed list.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 位置筛选类别及其筛选项
 * writeToParcel and createFromParcel use the same field order.
 */
data class POIInfo(
    var id: String? = "",
    var name: String? = "",
    var type_id: String? = "",
    var isSelect: Boolean? = false,
    var basic_datalist: ArrayList<BaseInfo>? = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type_id)
        // writeValue lets a null isSelect round-trip as null rather than false.
        parcel.writeValue(isSelect)
        // writeTypedList writes the list size and then each BaseInfo through its own
        // writeToParcel, and createTypedArrayList(BaseInfo.CREATOR) rebuilds them. A null list is
        // written as size -1 and read back as null.
        parcel.writeTypedList(basic_datalist)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<POIInfo> {
        override fun createFromParcel(parcel: Parcel): POIInfo {
            return POIInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.createTypedArrayList(BaseInfo.CREATOR)
            )
        }

        override fun newArray(size: Int): Array<POIInfo?> {
            return arrayOfNulls(size)
        }
    }
}
