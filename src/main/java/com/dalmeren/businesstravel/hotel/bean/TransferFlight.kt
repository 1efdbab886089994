/*
 * Pairs two flight legs with a combined price and a selection flag, and makes the pair Parcelable.
 */
package com.dalmeren.businesstravel.hotel.bean

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import android.os.Parcel
import android.os.Parcelable

/**
 * 中转航班组合：第一程、第二程与组合价格
 * writeToParcel and createFromParcel use the same field order.
 */
data class TransferFlight(
    var first_flight_info: PlaneSearchResponse.FlightInfosBean? = null,
    var second_flight_info: PlaneSearchResponse.FlightInfosBean? = null,
    var compose_price: String? = "",
    var isSelect: Boolean? = false
) : Parcelable {

    /**
     * writeValue stores each leg behind a type tag. It accepts a FlightInfosBean only if Parcel
     * can write that type, for example as Parcelable or Serializable, and throws otherwise.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(first_flight_info)
        parcel.writeValue(second_flight_info)
        parcel.writeString(compose_price)
        parcel.writeValue(isSelect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferFlight> {
        override fun createFromParcel(parcel: Parcel): TransferFlight {
            // Each leg is read with FlightInfosBean's class loader, which readValue needs to find
            // the leg's class; a leg written as null comes back as null.
            return TransferFlight(
                parcel.readValue(PlaneSearchResponse.FlightInfosBean::class.java.classLoader) as PlaneSearchResponse.FlightInfosBean?,
                parcel.readValue(PlaneSearchResponse.FlightInfosBean::class.java.classLoader) as PlaneSearchResponse.FlightInfosBean?,
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<TransferFlight?> {
            return arrayOfNulls(size)
        }
    }
}
