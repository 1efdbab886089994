/*
 * Bundles an order's hotel details, its room-and-nights entries and its payment into one Android
 * Parcelable. Each field is written behind a 0/1 presence flag, and the list also writes its size.
 * createFromParcel reads flags and bodies back in the same order, so reordering either side shifts
 * every later field.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

data class HotelOrderDetailResponse(
    val hotel_order: HotelOrderInfos?=HotelOrderInfos(),
    val room_and_nights:ArrayList<RoomAndPeople>?=ArrayList(),
    val hotel_payment: HotelPay?=HotelPay()
    ):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null order writes only 0. Otherwise 1 precedes the nested HotelOrderInfos body.
        hotel_order.let {
            if (it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        // An empty list still writes 1 and size 0, so it reads back as empty rather than null.
        room_and_nights.let {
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
        hotel_payment.let {
            if (it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelOrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): HotelOrderDetailResponse {
            // Named arguments are evaluated in source order, so each readInt consumes its own
            // field's flag before that field's body.
            return HotelOrderDetailResponse(
                hotel_order = if (parcel.readInt() == 0) null else HotelOrderInfos.createFromParcel(parcel),
                room_and_nights = if (parcel.readInt() == 0) null else ArrayList<RoomAndPeople>().also {
                    val size = parcel.readInt()
                    for (inx in 0 until size){
                        it.add(RoomAndPeople.createFromParcel(parcel))
                    }
                },
                hotel_payment = if (parcel.readInt() == 0) null else HotelPay.createFromParcel(parcel)
                )
        }

        override fun newArray(size: Int): Array<HotelOrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
