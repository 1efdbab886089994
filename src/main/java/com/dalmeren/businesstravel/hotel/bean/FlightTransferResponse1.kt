/*
 * Parcels a nullable list of TransferFlight1 plans. A null list is written as a single 0.
 * Otherwise the code writes 1, then the size, then each plan. createFromParcel reads the flag,
 * then the size, then that many plans, so null and empty lists stay distinct.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/*会搬运航班信息*/
data class FlightTransferResponse1(
    val transfer_plans: ArrayList<TransferFlight1>? = ArrayList(),
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (transfer_plans == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(transfer_plans.size)
            transfer_plans.forEach{
                it.writeToParcel(dest,flags)
            }
        }


    }

    companion object CREATOR : Parcelable.Creator<FlightTransferResponse1> {
        override fun createFromParcel(parcel: Parcel): FlightTransferResponse1 {

            // For example, a parcel holding 1 and 0 gives an empty list, while a leading 0 gives
            // null and reads no size, so the next field would start right after it.
            val transfer_plans = if (parcel.readInt() == 0) null else parcel.readInt().let { size->
                ArrayList<TransferFlight1>(size).run {
                    repeat(size) {
                        this.add(TransferFlight1.CREATOR.createFromParcel(parcel))
                    }
                    this
                }
            }

            return FlightTransferResponse1(
                transfer_plans
            )
        }

        override fun newArray(size: Int): Array<FlightTransferResponse1?> {
            return arrayOfNulls(size)
        }
    }

}
