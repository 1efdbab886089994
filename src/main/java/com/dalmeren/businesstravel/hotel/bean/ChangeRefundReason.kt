/*
 * Carries two lists of ReasonInfo across a Parcel. writeToParcel writes each list as its element
 * count followed by its elements, refund_or_change_reasons first and reason_list second.
 * CREATOR.createFromParcel reads the same layout back in the same order, so the order or count
 * format must change on both sides together or the parcel is misread.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

data class ChangeRefundReason(

    val refund_or_change_reasons:ArrayList<ReasonInfo> =ArrayList(),
    val reason_list:ArrayList<ReasonInfo> = ArrayList()
) :
    Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many ReasonInfo entries to read
        // before the next list begins.
        dest.writeInt(refund_or_change_reasons.size)
        refund_or_change_reasons.forEach{it->
            it.writeToParcel(dest,flags)
        }

        dest.writeInt(reason_list.size)
        reason_list.forEach{it->
            it.writeToParcel(dest,flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeRefundReason> {
        override fun createFromParcel(parcel: Parcel): ChangeRefundReason {


            val refund_or_change_reasons_size=parcel.readInt()
            // The list is presized with the count just read, and run returns the filled list
            // itself.
            val refund_or_change_reasons=ArrayList<ReasonInfo>(refund_or_change_reasons_size).run {
                repeat(refund_or_change_reasons_size) {
                    this.add(ReasonInfo.CREATOR.createFromParcel(parcel))
                }
                this
            }


            val reason_list_size=parcel.readInt()
            val reason_list=ArrayList<ReasonInfo>(reason_list_size).run {
                repeat(reason_list_size) {
                    this.add(ReasonInfo.CREATOR.createFromParcel(parcel))
                }
                this
            }

            return ChangeRefundReason(
                refund_or_change_reasons,
                reason_list
            )
        }

        override fun newArray(size: Int): Array<ChangeRefundReason?> {
            return arrayOfNulls(size)
        }
    }
}
