/*
 * Carries an order room, its hotel customers and per-night rates, and makes them Parcelable by
 * hand. writeToParcel and CREATOR.createFromParcel share one layout. For each field in turn there
 * is a 0/1 presence int. For lists, that int is followed by a size int and then each element's own
 * parcel record. Both sides must therefore change together.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class RoomAndPeople(
    var order_room: OrderRoomInfo? = OrderRoomInfo(),
    var hotel_customer_infos: ArrayList<HotelCustomer>? = arrayListOf(),
    val hotel_room_nights: ArrayList<NightRateInfo>? = arrayListOf()
) : Parcelable {

    /**
     * A null field writes only 0, while an empty list writes 1 and then size 0, so null and empty
     * stay distinct after a round trip. Example: two customers give 1, 2, then two customer
     * records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (order_room == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order_room!!.writeToParcel(parcel, flags)
        }
        if (hotel_customer_infos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotel_customer_infos!!.size)

            for (customer in hotel_customer_infos!!) {
                customer.writeToParcel(parcel, flags)
            }
        }

        if (hotel_room_nights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotel_room_nights.size)
            for (info in hotel_room_nights) {
                info.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 to report no special content such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomAndPeople> {
        /**
         * Reads in exactly the write order. A field whose flag is 0 stays null and is passed as
         * null to the constructor, so the empty-list defaults do not apply.
         */
        override fun createFromParcel(parcel: Parcel): RoomAndPeople {
            var order_room: OrderRoomInfo? = null
            var hotel_customer_infos: ArrayList<HotelCustomer>? = null
            var hotel_room_nights: ArrayList<NightRateInfo>? = null

            var n = parcel.readInt()
            if (n != 0) {
                order_room = OrderRoomInfo.createFromParcel(parcel)
            }

            n = parcel.readInt()
            if (n != 0) {
                n = parcel.readInt()
                // The size read just before sets both the capacity and how many HotelCustomer
                // records are parsed from the current parcel position.
                hotel_customer_infos = ArrayList(n)
                for (i in 0 until n) {
                    hotel_customer_infos.add(HotelCustomer.createFromParcel(parcel))
                }
            }

            if (parcel.readInt() != 0) {
                n = parcel.readInt()
                hotel_room_nights = ArrayList(n)
                var i = 0
                while (i != n) {
                    hotel_room_nights.add(NightRateInfo.createFromParcel(parcel))
                    i++
                }
            }
            return RoomAndPeople(order_room, hotel_customer_infos, hotel_room_nights)
        }

        /**
         * Gives an array of size nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<RoomAndPeople?> {
            return arrayOfNulls(size)
        }
    }

}
