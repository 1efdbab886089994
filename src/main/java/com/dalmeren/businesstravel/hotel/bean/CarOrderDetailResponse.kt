/*
 * Holds the detail of one car order and moves it in and out of a Parcel. writeToParcel writes 22
 * strings, one nullable Boolean and three lists. createFromParcel reads them in the same sequence
 * and passes them to the constructor by position, so all three places must line up. The
 * constructor defaults apply only when an argument is left out: a field written as null is read
 * back as null.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable
import com.dalmeren.businesstravel.bean.hotel.CarFeeInfo
import com.dalmeren.businesstravel.bean.hotel.CarInfo
import com.dalmeren.businesstravel.bean.hotel.PassengerInfo

/**
 * 用车订单详情：订单、行程、车辆与司机、乘车人与费用明细
 * writeToParcel and createFromParcel use the same field order; the lists go in as Serializable.
 */
data class CarOrderDetailResponse(
    val order_id: String? = "",
    val order_status: String? = "",
    val book_name: String? = "",
    val book_department_name: String? = "",
    val book_time: String? = "",
    val link_name: String? = "",
    val link_phone: String? = "",
    val order_price: String? = "",
    val actual_pay_price: String? = "",
    val pay_type: String? = "",
    val order_service_type: String? = "",
    val car_type: String? = "",
    val cp_name: String? = "",
    val depart_city: String? = "",
    val depart_time: String? = "",
    val depart_place: String? = "",
    val arrive_place: String? = "",
    val total_mileage: String? = "",
    val total_time: String? = "",
    val project_name: String? = "",
    val travel_remark: String? = "",
    val exceed_msg: String? = "",
    val show_travel_dynamics: Boolean? = false,
    val car_info_list: ArrayList<CarInfo>? = ArrayList(),
    val passenger_list: ArrayList<PassengerInfo>? = ArrayList(),
    val fee_info_list: ArrayList<CarFeeInfo>? = ArrayList()
) : Parcelable {

    /**
     * A Parcel carries no field names, so adding or moving a field means changing the constructor,
     * this method and createFromParcel at the same position. Swapping two string writes would not
     * fail; it would silently put, say, book_name into order_status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_id)
        parcel.writeString(order_status)
        parcel.writeString(book_name)
        parcel.writeString(book_department_name)
        parcel.writeString(book_time)
        parcel.writeString(link_name)
        parcel.writeString(link_phone)
        parcel.writeString(order_price)
        parcel.writeString(actual_pay_price)
        parcel.writeString(pay_type)
        parcel.writeString(order_service_type)
        parcel.writeString(car_type)
        parcel.writeString(cp_name)
        parcel.writeString(depart_city)
        parcel.writeString(depart_time)
        parcel.writeString(depart_place)
        parcel.writeString(arrive_place)
        parcel.writeString(total_mileage)
        parcel.writeString(total_time)
        parcel.writeString(project_name)
        parcel.writeString(travel_remark)
        parcel.writeString(exceed_msg)
        // writeValue writes a type tag before the value, so a null show_travel_dynamics
        // round-trips as null rather than being forced to true or false.
        parcel.writeValue(show_travel_dynamics)
        // writeSerializable sends each list through Java serialization, which throws if any
        // element is not Serializable. A null list is written as null and read back as null.
        parcel.writeSerializable(car_info_list)
        parcel.writeSerializable(passenger_list)
        parcel.writeSerializable(fee_info_list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarOrderDetailResponse> {
        /**
         * readSerializable returns a plain Serializable, so the casts to the typed lists are
         * unchecked. A list with the wrong element type would fail only when an element is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CarOrderDetailResponse {
            return CarOrderDetailResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readSerializable() as ArrayList<CarInfo>?,
                parcel.readSerializable() as ArrayList<PassengerInfo>?,
                parcel.readSerializable() as ArrayList<CarFeeInfo>?
            )
        }

        override fun newArray(size: Int): Array<CarOrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
