/*
 * Shows one row per reserved guest: the name, the department, the ID and phone text as formatted
 * by StringUtils, and the cost attribution. Taps on delete, phone and cost call the host's
 * callbacks with the row's current adapter position. A non-empty hotelExamineId hides both delete
 * controls. isPersonal, and otherwise status, decide whether the cost section and its star are
 * shown.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ReserveMemberResponse
import com.dalmeren.businesstravel.utils.StringUtils

import java.util.ArrayList

class HotelSelectRoomShowAdapter(data: ArrayList<ReserveMemberResponse.ConfirmPassengersBean>, val onDeleteItemClick: (p: Int) -> Unit, val onOperationPhone: (p: Int) -> Unit, val selectCost: (p: Int) -> Unit, private val hotelExamineId: String, val status: String, val isPersonal: Boolean
) : BaseQuickAdapter<ReserveMemberResponse.ConfirmPassengersBean, BaseViewHolder>(R.layout.hotel_item_reserve_show_member, data) {

    /**
     * Runs on every bind. Each view is looked up by id on each call. A null item leaves the text
     * fields set to null.
     */
    override fun convert(helper: BaseViewHolder, item: ReserveMemberResponse.ConfirmPassengersBean?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.setText(item?.member_name)

        helper.itemView.findViewById<TextView>(R.id.branch_section)?.setText(item?.trip_department_name)

        // Builds the certification name, a colon, two spaces, and then the number as returned by
        // StringUtils.showIdNumber with true.
        helper.itemView.findViewById<TextView>(R.id.card)?.setText("${item?.certification_name}:  ${StringUtils.showIdNumber(item?.certification_number,true)}")

        // Only an empty, non-null phone gets the placeholder in the warning colour. For a null
        // phone, null?.isEmpty() == true is false, so the else branch formats the null value
        // instead.
        if (item?.member_phone?.isEmpty() == true) {
            helper.itemView.findViewById<TextView>(R.id.phone_et)?.setText("手机号缺失")
            helper.itemView.findViewById<TextView>(R.id.phone_et)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        } else {
            helper.itemView.findViewById<TextView>(R.id.phone_et)?.setText(StringUtils.showPhoneNumber(item?.member_phone,true))
            helper.itemView.findViewById<TextView>(R.id.phone_et)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
        }

        // As with the phone, only an empty cost_name shows the prompt text. A null cost_name falls
        // to the else branch and sets null text.
        if (item?.cost_name?.isEmpty() == true) {
            helper.itemView.findViewById<TextView>(R.id.branch)?.setText("请选择")

        } else {
            helper.itemView.findViewById<TextView>(R.id.branch)?.setText(item?.cost_name)
        }
        // Listeners are attached again on each bind. The position is read when the click happens,
        // so moved rows report where they are now. RecyclerView returns NO_POSITION (-1) while the
        // holder is not bound.
        helper.itemView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            onDeleteItemClick(helper.bindingAdapterPosition)
        }

        // The icon and the text both route to the same delete callback, so either one removes the
        // row.
        helper.itemView.findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
            onDeleteItemClick(helper.bindingAdapterPosition)
        }

        helper.itemView.findViewById<TextView>(R.id.phone_et).setOnClickListener {
            onOperationPhone(helper.bindingAdapterPosition)
        }

        helper.itemView.findViewById<TextView>(R.id.branch).setOnClickListener {
            selectCost(helper.bindingAdapterPosition)
        }
        // Both branches set visibility because recycled rows keep whatever the last bind set. An
        // empty id shows the delete controls, and any other value hides them.
        if (hotelExamineId.isEmpty()) {
            helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.delete_tv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.delete_tv).visibility = View.GONE
        }

        //处理费用归属
        if (isPersonal) {
            helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.cost_star).visibility = View.GONE
        } else {
            // "0" shows the section with the star, "1" shows it without the star, and "2" hides
            // both. Any other value sets nothing, so a recycled row keeps its earlier visibility.
            when (status) {
                "0" -> {
                    helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.VISIBLE
                    helper.itemView.findViewById<ImageView>(R.id.cost_star).visibility = View.VISIBLE
                }
                "1" -> {
                    helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.VISIBLE
                    helper.itemView.findViewById<ImageView>(R.id.cost_star).visibility = View.GONE
                }
                "2" -> {
                    helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.GONE
                    helper.itemView.findViewById<ImageView>(R.id.cost_star).visibility = View.GONE
                }
            }
        }
    }

}
