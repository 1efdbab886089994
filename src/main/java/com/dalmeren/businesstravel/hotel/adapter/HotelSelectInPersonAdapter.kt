/*
 * Binds each occupant row of a hotel booking list, showing the masked ID and phone numbers, the
 * cost center and one of three visual states. The state comes from comparing the item's status
 * with its room_seq: "0" means not placed, equal to room_seq means selected for this room, and any
 * other value means the occupant is placed elsewhere. Tapping a row switches status between "0"
 * and room_seq in the backing list, reports the position through onItemClick and then redraws
 * every row. The other taps only pass the adapter position to the phone, delete and cost-center
 * callbacks, and a non-empty hotelExamineIds hides the delete icon.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ReserveMemberResponse

/**
 * 预订入住人列表
 *
 */
class HotelSelectInPersonAdapter(
        data: ArrayList<ReserveMemberResponse.ConfirmPassengersBean>,
        val onItemClick: (Int) -> Unit,
        val onItemClickDelete: (Int) -> Unit,
        val onOperationPhone: (Int) -> Unit,
        val selectCost: (Int) -> Unit,
        private var hotelExamineIds: String
                             ) : BaseQuickAdapter<ReserveMemberResponse.ConfirmPassengersBean, BaseViewHolder>(
        R.layout.hotel_item_select_people_layout, data
                                                                                                               ) {
    /**
     * Called for every row on each rebind, so every view property set in one branch must also be
     * set in the others, or a recycled row keeps values left from an earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: ReserveMemberResponse.ConfirmPassengersBean?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.member_name
        helper.itemView.findViewById<TextView>(R.id.branch_section)?.text = item?.trip_department_name

        // From seven characters the first four and last three are kept with eleven asterisks
        // between. For example, an 18-character number shows 4 characters, the asterisks, then the
        // final 3. Shorter numbers are shown unmasked.
        if ((item?.certification_number?.length ?: 0) >= 7) {
            helper.itemView.findViewById<TextView>(R.id.card)?.text = "" + item?.certification_name + ":" + item?.certification_number?.substring(0, 4) + "***********" + item?.certification_number?.substring(item?.certification_number?.length?.minus(3) ?: 3, item?.certification_number?.length ?: 3)
        } else {
            helper.itemView.findViewById<TextView>(R.id.card)?.text = "" + item?.certification_name + ":" + item?.certification_number
        }

        // From seven characters the first three and last four are kept around four asterisks. For
        // example, an 11-digit phone shows 3 digits, then ****, then 4 digits. This branch sets no
        // color; the status branches below set it.
        if ((item?.member_phone?.length ?: 0) >= 7) {
            helper.itemView.findViewById<TextView>(R.id.phone)?.text= "" + item?.member_phone?.substring(0, 3) + "****" + item?.member_phone?.substring(item?.member_phone?.length?.minus(4) ?: 4)
        } else {
            // An empty phone shows the missing-phone warning in the alert color. Any other short
            // value is shown as is in the normal grey.
            if (item?.member_phone?.isEmpty() == true) {
                helper.itemView.findViewById<TextView>(R.id.phone)?.text = "手机号缺失"
                helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))

            } else {
                helper.itemView.findViewById<TextView>(R.id.phone)?.text = item?.member_phone
                helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
            }
        }


        // Both null and empty cost names show the prompt to choose a cost center, which is the
        // text the branch tap handler responds to.
        if (item?.cost_name.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.branch)?.text = "成本中心:请选择"
        } else {
            helper.itemView.findViewById<TextView>(R.id.branch)?.text = "成本中心:" + item?.cost_name
        }
        // Status "0" means the occupant is not yet placed: empty circle, white card, operable
        // phone icon and no room label.
        if (item?.status == "0") {
            helper.itemView.findViewById<ImageView>(R.id.select)?.setImageResource(R.mipmap.img_circle_no_select)
            // The phone color is set again in every state because the masked branch above leaves
            // it unset.
            if (item.member_phone?.isEmpty() == true) {
                helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            } else {
                helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
            }

            helper.itemView.findViewById<ImageView>(R.id.img_up_phone)?.setImageResource(R.mipmap.hotel_op_select)
            helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.select_room_number)?.visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)?.setBackgroundResource(R.drawable.bg_white_6_1_shape)
            // The delete icon first made visible above is hidden again whenever hotelExamineIds
            // has content.
            if (hotelExamineIds.isNotEmpty()) {
                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.GONE
            } else {
                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.VISIBLE

            }
        } else {
            // A null room_seq is compared as "", so only an empty status would match it.
            if (item?.status == (item?.room_seq ?: "")) {
                helper.itemView.findViewById<ImageView>(R.id.select)?.setImageResource(R.mipmap.img_circle_select)
                if (item.member_phone?.isEmpty() == true) {
                    helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                } else {
                    helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
                }
                helper.itemView.findViewById<ImageView>(R.id.img_up_phone)?.setImageResource(R.mipmap.hotel_op_select)
                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.select_room_number)?.visibility = View.GONE
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)?.setBackgroundResource(R.drawable.bg_white_6_e5f1fd_1_shape)
                if (hotelExamineIds.isNotEmpty()) {
                    helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.GONE
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.VISIBLE
                }
            } else {
                // Any status other than "0" or this room_seq marks an occupant placed elsewhere:
                // grey card, default phone icon, no delete, and a label showing that status value.
                helper.itemView.findViewById<ImageView>(R.id.select)?.setImageResource(R.mipmap.img_circle_no_select)
                if (item?.member_phone?.isEmpty() == true) {
                    helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                } else {
                    helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
                }
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)?.setBackgroundResource(R.drawable.bg_f5f5f5_6_shape)
                helper.itemView.findViewById<ImageView>(R.id.img_up_phone)?.setImageResource(R.mipmap.hotel_default_op)
                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.select_room_number)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.select_room_number)?.text = "已分配房间" + item?.status

            }

        }

        // The handler uses the item captured at bind time. A row placed elsewhere keeps its
        // status, but onItemClick and the full redraw still run for it.
        helper.itemView.setOnClickListener {
            if (item?.status == "0") {
                // This writes into the list the adapter displays, so the following
                // notifyDataSetChanged rebinds the row with its new selected state.
                data[helper.bindingAdapterPosition].status = item.room_seq ?: ""

            } else {
                if (item?.status == item?.room_seq) {
                    data[helper.bindingAdapterPosition].status = "0"
                }
            }
            onItemClick(helper.bindingAdapterPosition)
            // The redraw refreshes every row, not only the tapped one.
            notifyDataSetChanged()
        }


        // Only the position is forwarded. Any phone editing is handled by the caller.
        helper.itemView.findViewById<ImageView>(R.id.img_up_phone)?.setOnClickListener {
            onOperationPhone(helper.bindingAdapterPosition)
        }

        helper.itemView.findViewById<ImageView>(R.id.delete)?.setOnClickListener {
            onItemClickDelete(helper.bindingAdapterPosition)
        }

        // The cost-center text and the image view both open the same cost selection for this
        // position.
        helper.itemView.findViewById<TextView>(R.id.branch)?.setOnClickListener {
            selectCost(helper.bindingAdapterPosition)
        }
        helper.itemView.findViewById<ImageView>(R.id.image)?.setOnClickListener {
            selectCost(helper.bindingAdapterPosition)
        }


    }
}
