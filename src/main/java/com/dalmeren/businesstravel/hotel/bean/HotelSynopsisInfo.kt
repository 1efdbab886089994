/*
 * Holds a hotel's summary details (address, star level, phone, check-in and check-out times,
 * facilities, name and introduction) and makes them Parcelable. writeToParcel writes the fields in
 * constructor order, and createFromParcel must read them back in exactly that order or every later
 * field shifts. The two fields that can be null without writeString's own handling, star level and
 * the facility list, are each preceded by an int flag: 0 for null, 1 for present. Each facility is
 * written and read through BaseInfo's own parcel methods.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class HotelSynopsisInfo(
    var hotel_address:String? = "",
    var star_level: Int? = 5,
    var hotel_phone: String? = "",
    var live_in_time: String? = "",
    var live_out_time: String? = "",
    var facilities_id: String? = "",
    var facilities: ArrayList<BaseInfo>? = ArrayList(),
    val hotel_name: String?= "",
    var hotel_introduce: String?= ""
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotel_address)
        // Copying the mutable property into a local val lets the null check smart-cast it to Int.
        val star_level = this.star_level
        if (star_level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star_level)
        }
        parcel.writeString(hotel_phone)
        parcel.writeString(live_in_time)
        parcel.writeString(live_out_time)
        parcel.writeString(facilities_id)
        val facilities = this.facilities
        if (facilities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = facilities.size
            // The count goes before the elements so the reader knows how many to read; an empty
            // list writes flag 1 and size 0, which reads back as an empty list rather than null.
            parcel.writeInt(size)
            for (i in 0 until size) {
                facilities[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(hotel_name)
        parcel.writeString(hotel_introduce)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives a static CREATOR field, which Android needs to rebuild
     * the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HotelSynopsisInfo> {
        override fun createFromParcel(parcel: Parcel): HotelSynopsisInfo {
            return HotelSynopsisInfo(
                parcel.readString(),
                // a zero flag marks a null star level
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a zero flag marks a null facility list
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The list's capacity is set to the stored count.
                    ArrayList<BaseInfo>(size).apply {
                        for (i in 0 until size) {
                            add(BaseInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelSynopsisInfo?> {
            return arrayOfNulls(size)
        }
    }
}
