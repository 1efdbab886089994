/*
 * Holds a flight or train order's id, price, time, personal and government flags, detail lines and
 * arrival city and date, and passes it between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must keep one field order: three strings, two flag-prefixed
 * booleans, a string list, then two strings.
 */
package com.dalmeren.businesstravel.bean.common

import android.os.Parcel
import android.os.Parcelable

data class FlightTrainPayBean(var orderId: String? = "",
                              var orderPrice: String? = "",
                              var orderTime: String? = "",
                              var isPersonal: Boolean? = false,
                              var isGov: Boolean? = false,
                              var orderDetail: ArrayList<String>? = ArrayList<String>(),
                              var arrCity: String? = "",
                              var arrDate: String? = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderPrice)
        parcel.writeString(orderTime)
        // Nullable Boolean: presence flag, then the value
        val isPersonal = this.isPersonal
        if (isPersonal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, isPersonal = true writes 1 then 1, while null writes only a single 0.
            parcel.writeInt(if (isPersonal) 1 else 0)
        }
        val isGov = this.isGov
        if (isGov == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGov) 1 else 0)
        }
        // A null list is read back as null by createStringArrayList.
        parcel.writeStringList(orderDetail)
        parcel.writeString(arrCity)
        parcel.writeString(arrDate)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlightTrainPayBean> {
        override fun createFromParcel(parcel: Parcel): FlightTrainPayBean {
            return FlightTrainPayBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        parcel.readInt() != 0
                    },
                    if (parcel.readInt() == 0) null else {
                        parcel.readInt() != 0
                    },
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FlightTrainPayBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightTrainPayBean> = Creator()
    }
}
