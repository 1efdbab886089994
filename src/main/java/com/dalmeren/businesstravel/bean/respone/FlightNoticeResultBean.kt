/*
 * Carries a city's flight notice, with its title, text and level, and makes it Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order: three strings, then
 * the level with its presence marker. The raw level stays private and nullable, and message_level
 * reads a missing level as 0.
 */
package com.dalmeren.businesstravel.bean.respone

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightNoticeResultBean(
    var city_code: String? = "",
    var message_title: String? = "",
    var message_context: String? = "",
    @SerializedName("message_level")
    private val _message_level: Int? = 0
) : Parcelable {

    val message_level: Int
    get() {
        return _message_level ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(city_code)
            writeString(message_title)
            writeString(message_context)
            // A present level is written as a 1 marker followed by the value; a missing one as a single 0
            writeInt(_message_level?.let {
                writeInt(1)
                it
            } ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlightNoticeResultBean> {
        /**
         * Reads a leading 0 as a null level. Any other marker means the next int is the level, so
         * 1 then 3 gives 3.
         */
        override fun createFromParcel(parcel: Parcel): FlightNoticeResultBean {
            return FlightNoticeResultBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FlightNoticeResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightNoticeResultBean> = Creator()
    }

}
