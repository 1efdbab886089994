/*
 * Lists the tickets of an international order so the user can pick which to change or refund. Each
 * row shows the ticket number, a status label and a nested segment list built with
 * InternationPlaneChangingSegAdapter. For tickets whose allow_change_refund_apply is "1", tapping
 * either the row or one of its segments flips the same checked flag on the list item, then rebinds
 * the whole list so the check image follows. Other tickets are drawn grey and their taps change
 * nothing.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PlaneTicketListBean
import com.dalmeren.businesstravel.databinding.ItemChangingRefundTicketBinding

class InternationPlaneChangingTicketAdapter(mData: ArrayList<PlaneTicketListBean>?) :
    BaseQuickAdapter<PlaneTicketListBean, BaseViewHolder>(
        R.layout.item_changing_refund_ticket, mData
    ) {

    override fun convert(helper: BaseViewHolder, item: PlaneTicketListBean?) {
        ItemChangingRefundTicketBinding.bind(helper.itemView).apply {
            ticketNumber.text = "票号：${item?.ticket_no ?: ""}"
            // Every bind installs a fresh layout manager and segment adapter, so a recycled row
            // never keeps the previous ticket's segments.
            segRecyclerView.layoutManager = LinearLayoutManager(mContext)
            segRecyclerView.adapter = InternationPlaneChangingSegAdapter(item?.flight_passenger_segment_info_list, item?.allow_change_refund_apply ?: "") {
                // Elvis binds tighter than ==, so this compares (value or "") with "1".
                if(item?.allow_change_refund_apply ?: "" == "1") {
                    // Reads the row's position at tap time rather than using the captured item. A
                    // null checked value throws at !!.
                    data[helper.bindingAdapterPosition].checked = !data[helper.bindingAdapterPosition].checked!!
                    // Rebinds every row, which also rebuilds every nested segment adapter.
                    notifyDataSetChanged()
                }
            }
            helper.itemView.setOnClickListener {
                if(item?.allow_change_refund_apply ?: "" != "1") {
                    return@setOnClickListener
                }
                data[helper.bindingAdapterPosition].checked = !data[helper.bindingAdapterPosition].checked!!
                notifyDataSetChanged()
            }
            // A null or false checked value shows the unchecked image.
            if (item?.checked == true) {
                this.selectImage.setImageResource(R.mipmap.check_true_round)
            } else {
                this.selectImage.setImageResource(R.mipmap.check_false_round)
            }
            // This runs after setOnClickListener on purpose. Setting a listener makes a view
            // clickable again, so disabling must come later to stick.
            if (item?.allow_change_refund_apply ?: "" == "1") {
                helper.itemView.isEnabled = true
                helper.itemView.isClickable = true
                ticketNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                helper.itemView.isEnabled = false
                helper.itemView.isClickable = false
                ticketNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
            }

            // Maps the status code to a label. "02" (issued) and "12" (change complete) are blue.
            // Every other listed code is orange, with "11"/"18" both meaning change in progress
            // and "17"/"20" both meaning refund in progress. The single-digit "2" and "3" mark
            // pending approval.
            when (item?.ticket_status ?: "") {
                "01" -> {
                    this.ticketStatus.text = "未出票"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
                }
                "02" -> {
                    this.ticketStatus.text = "已出票"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                }
                "03" -> {
                    this.ticketStatus.text = "部分退改"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
                "07" -> {
                    this.ticketStatus.text = "退票完成"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
                "11" -> {
                    this.ticketStatus.text = "改签处理中"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
                "12" -> {
                    this.ticketStatus.text = "改签完成"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                }
                "18" -> {
                    this.ticketStatus.text = "改签处理中"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
                "17" -> {
                    this.ticketStatus.text = "退票处理中"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
                "20" -> {
                    this.ticketStatus.text = "退票处理中"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
                "2" -> {
                    this.ticketStatus.text = "退票申请审批中"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
                "3" -> {
                    this.ticketStatus.text = "改签申请审批中"
                    this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                }
                else -> {
                    // Any unlisted code, including a missing one, shows empty text.
                    this.ticketStatus.text = ""
                }
            }
            // Runs after the status switch so the grey overrides the status colour for tickets not
            // open to change/refund.
            if((item?.allow_change_refund_apply ?: "") != "1") {
                this.ticketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))

            }
        }
    }
}
