/*
 * Carries a hot-spot group of POIInfo entries, keyed by type and type_id, and flattens it to and
 * from an Android Parcel. writeToParcel and CREATOR must stay in step, handling type, type_id and
 * then the list in that order.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

//热点信息
data class HotelLoadInfo(val type:String?="",
                         val type_id:String?="",
                         val poi_list: ArrayList<POIInfo>?=ArrayList(),
                         ):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(type_id)
        // A null list is written as a single 0. A present list is written as 1, its size, then
        // each POIInfo inline, so an empty list becomes 1,0 and reads back as empty, not null.
        poi_list.let {
            if (it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it){
                    item.writeToParcel(parcel,flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelLoadInfo> {
        override fun createFromParcel(parcel: Parcel): HotelLoadInfo {
            return HotelLoadInfo(
                type = parcel.readString(), type_id = parcel.readString(),
                poi_list = if (parcel.readInt()==0) null else ArrayList<POIInfo>().also {
                    val size = parcel.readInt()
                    for (inx in 0 until size){
                        it.add(POIInfo.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HotelLoadInfo?> {
            return arrayOfNulls(size)
        }
    }
}
