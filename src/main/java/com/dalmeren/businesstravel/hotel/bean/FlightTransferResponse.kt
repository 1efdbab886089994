/*
 * Parcels a nullable list of TransferFlight. A null list is written as a single 0. Otherwise the
 * code writes 1, then the size, then each element. createFromParcel reverses this, so a null list
 * comes back null and an empty list comes back empty rather than null.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/*会搬运航班信息*/
data class FlightTransferResponse(
    val transfer_flight_infos: ArrayList<TransferFlight>? = ArrayList()
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (transfer_flight_infos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(transfer_flight_infos.size)
            transfer_flight_infos.forEach{
                it.writeToParcel(dest,flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<FlightTransferResponse> {
        override fun createFromParcel(parcel: Parcel): FlightTransferResponse {

            // For example, a parcel holding 1 and 2 followed by two TransferFlight entries gives a
            // list of two, while a leading 0 gives null without reading a size.
            val transfer_flight_infos = if (parcel.readInt() == 0) null else parcel.readInt().let { size->
                ArrayList<TransferFlight>(size).run {
                repeat(size) {
                    this.add(TransferFlight.CREATOR.createFromParcel(parcel))
                }
                this
            }
        }

        return FlightTransferResponse(
            transfer_flight_infos
        )
        }

        override fun newArray(size: Int): Array<FlightTransferResponse?> {
            return arrayOfNulls(size)
        }
    }

}
