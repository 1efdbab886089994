/*
 * Holds one payment record of a hotel order and makes it Parcelable as eight strings.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 酒店订单支付信息
 * writeToParcel and createFromParcel use the same field order.
 */
data class HotelPay(
    var id: String? = "",
    var order_id: String? = "",
    var payment_status: String? = "",
    var payment_type: String? = "",
    var payment_time: String? = "",
    var payment_total_price: String? = "",
    var create_time: String? = "",
    var payment_desc: String? = ""
) : Parcelable {

    /**
     * The write order here is the format of the Parcel. createFromParcel reads the eight values
     * back in the same sequence, so adding, removing or moving a field means changing both methods
     * and the constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(order_id)
        parcel.writeString(payment_status)
        parcel.writeString(payment_type)
        parcel.writeString(payment_time)
        parcel.writeString(payment_total_price)
        parcel.writeString(create_time)
        parcel.writeString(payment_desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelPay> {
        /**
         * A null field comes back as null; the "" defaults apply only to arguments that are left
         * out.
         */
        override fun createFromParcel(parcel: Parcel): HotelPay {
            return HotelPay(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelPay?> {
            return arrayOfNulls(size)
        }
    }
}
