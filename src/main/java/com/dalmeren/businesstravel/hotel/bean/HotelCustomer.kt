/*
 * Holds one traveller of a hotel order and makes it Parcelable; the adapters read its name, phone,
 * department, cost centre, isPersonal and is_room_sharing_passenger. writeToParcel writes eleven
 * strings and two nullable Booleans in constructor order, and createFromParcel reads them back by
 * position.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 入住人
 * writeToParcel and createFromParcel use the same field order.
 */
data class HotelCustomer(
    var member_name: String? = "",
    var member_phone: String? = "",
    var department_name: String? = "",
    var cost_center_name: String? = "",
    var card_type: String? = "",
    var card_no: String? = "",
    var isConfirm: Boolean? = false,
    var isPersonal: Boolean? = false,
    var is_room_sharing_passenger: String? = "",
    var share_cost: String? = "",
    var apply_number: String? = "",
    var apply_detail_id: String? = "",
    var apply_detail_city_id: String? = ""
) : Parcelable {

    /**
     * The two Booleans sit at positions seven and eight. A new field must go in at the same
     * position here, in createFromParcel and in the constructor, or every later field shifts by
     * one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(member_name)
        parcel.writeString(member_phone)
        parcel.writeString(department_name)
        parcel.writeString(cost_center_name)
        parcel.writeString(card_type)
        parcel.writeString(card_no)
        // writeValue keeps null apart from false. The adapters test isPersonal == true, so a null
        // that is read back still counts as not personal.
        parcel.writeValue(isConfirm)
        parcel.writeValue(isPersonal)
        parcel.writeString(is_room_sharing_passenger)
        parcel.writeString(share_cost)
        parcel.writeString(apply_number)
        parcel.writeString(apply_detail_id)
        parcel.writeString(apply_detail_city_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCustomer> {
        override fun createFromParcel(parcel: Parcel): HotelCustomer {
            return HotelCustomer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
