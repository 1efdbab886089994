/*
 * Holds the approval check result for a booking change and makes it Parcelable. Each nullable
 * Boolean is written as a presence flag plus a value, and then the four strings follow in
 * declaration order. createFromParcel must read in exactly that sequence.
 */
package com.dalmeren.businesstravel.hotel.bean

import android.os.Parcel
import android.os.Parcelable

data class ChangingApprovalResponse (
    val can_order:Boolean? = true,//是否允许预订
    val apply :Boolean? = false,//是否需要审批
    val apply_user_id:String? = "",//审批人 apply_type为全局审批时返回该字段
    val prompt_msg:String? = "", //提示信息
    val apply_type:String? = "",//审批类型 ADMIN_ID：管理员审批 PREDEFINED_ID：设置中的审批 *部分用户本人不审批
    val predefined_rule_id:String? = ""//审批id 当apply_type为PREDEFINED_ID时，返回对应的设置中的审批id
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // For example, null writes only 0, true writes 1 then 1, and false writes 1 then 0.
        if (can_order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (can_order) 1 else 0)
        }

        if (apply == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (apply) 1 else 0)
        }

        dest.writeString(apply_user_id)
        dest.writeString(prompt_msg)
        dest.writeString(apply_type)
        dest.writeString(predefined_rule_id)



    }
    companion object CREATOR : Parcelable.Creator<ChangingApprovalResponse> {
        override fun createFromParcel(parcel: Parcel): ChangingApprovalResponse {

            // The flag is read first, and the second int is read only when the flag is non-zero,
            // so a null value uses one int and a present one uses two.
            val can_order = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val apply = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return ChangingApprovalResponse(
                can_order,
                apply ,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ChangingApprovalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
