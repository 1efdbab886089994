/*
 * Binds 12306 passenger entries into rows whose id line doubles as a status message. An unverified
 * identity, a missing phone or an unverified phone is shown before the identity document. Icons
 * mark the user's own entry and the out-of-booking and approval states, and the left check icon
 * reflects isChecked unless audit forces it off. The edit arrow reports the item through
 * onEditClick, and a non-empty home hides the check icon.
 */
package com.dalmeren.businesstravel.adapter.train

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerInfo
import com.dalmeren.businesstravel.databinding.TrainItem12306MemberBinding

/**
 * data_2 is not passed to the base constructor here, and its JVM setter is named setData.
 */
class Train12306MemberAdapter(
    @set:JvmName("setData")
    var data_2: ArrayList<Common12306PassengerInfo>,
    val onEditClick: (item: Common12306PassengerInfo) -> Unit,
    var home: String? = ""
): BaseQuickAdapter<Common12306PassengerInfo, BaseViewHolder>(R.layout.train_item_12306_member) {

    override fun convert(helper: BaseViewHolder, item: Common12306PassengerInfo?) {
        TrainItem12306MemberBinding.bind(helper.itemView).apply {
            nameTv.text = item?.passenger_name
            // The checks run in order. A check_status other than "1" comes first, and this
            // includes a null item. An empty phone comes next, then phone_check_status "2". Only a
            // passenger who passes all three reaches the document branch.
            if (item?.check_status != "1") {
                idTv.text = mContext.getString(R.string.passenger_id_12306_uncheck)
                idTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            } else if (item?.phone.isNullOrEmpty()) {
                idTv.text = mContext.getString(R.string.passenger_12306_phone_null)
                idTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            } else if (item?.phone_check_status == "2") {
                idTv.text = mContext.getString(R.string.passenger_12306_uncheck)
                idTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            } else {
                // An unlisted code such as "08", or null, leaves idTv with the text the recycled
                // view already held, while the colour below is still reset to grey.
                when (item?.id_type) {
                    "00" -> idTv.text = "身份证：${item.id_no}"
                    "01" -> idTv.text = "护照：${item.id_no}"
                    "02" -> idTv.text = "军人证：${item.id_no}"
                    "03" -> idTv.text = "回乡证：${item.id_no}"
                    "04" -> idTv.text = "港澳通行证：${item.id_no}"
                    "05" -> idTv.text = "台湾通行证：${item.id_no}"
                    "06" -> idTv.text = "台胞证：${item.id_no}"
                    "07" -> idTv.text = "海员证：${item.id_no}"
                    "09" -> idTv.text = "其它：${item.id_no}"
                    "12" -> idTv.text = "外国人永久居留身份证：${item.id_no}"
                    "13" -> idTv.text = "港澳台居民居住证：${item.id_no}"
                    "14" -> idTv.text = "出生证明：${item.id_no}"
                    "15" -> idTv.text = "户口簿：${item.id_no}"
                }
                idTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
            }
            // Any passenger_type other than "CHD", including null, is shown as an adult ticket.
            passengerTypeTv.text = if (item?.passenger_type == "CHD") "儿童票" else "成人票"
            ownerTv.visibility = if (item?.is_user_self == "1") View.VISIBLE else View.GONE
            rightIv.visibility = if (item?.is_user_self == "1") View.GONE else View.VISIBLE
            // When out_reservation is "0" and approval is "1", only the out-of-booking image is
            // shown.
            if (item?.out_reservation == "0") {
                typeIv.setImageResource(R.mipmap.member_out_img)
                typeIv.visibility = View.VISIBLE
            } else if (item?.approval == "1") {
                typeIv.setImageResource(R.mipmap.member_uncheck_img)
                typeIv.visibility = View.VISIBLE
            } else
                typeIv.visibility = View.GONE
            // audit "1" shows the unchecked icon whatever isChecked holds.
            if (item?.audit == "1") {
                leftIv.setImageResource(R.mipmap.check_false)
            } else if (item?.isChecked == true) {
                leftIv.setImageResource(R.mipmap.check_true)
            } else {
                leftIv.setImageResource(R.mipmap.check_false)
            }
            // The arrow is hidden for the user's own entry (is_user_self "1"), so edit taps come
            // only from other passengers.
            rightIv.setOnClickListener {
                item?.apply {
                    onEditClick(this)
                }
            }

            // leftIv is never made visible again in this method, so with an empty home it keeps
            // the visibility it already had.
            if (!home.isNullOrEmpty()) {
                leftIv.visibility = View.GONE
            }
        }
    }
}
