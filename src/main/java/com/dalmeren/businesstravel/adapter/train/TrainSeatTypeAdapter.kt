/*
 * Shows one seat type with its remaining tickets. ticket_number is parsed as an integer. Counts
 * above 20 read "有", and 1 to 20 show the number. Zero shows either a grab marker or "无票",
 * depending on the two constructor flags.
 */
package com.dalmeren.businesstravel.adapter.train

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.SeatInfo
import com.dalmeren.businesstravel.databinding.ItemTicketListSeatTypeOneBinding

class TrainSeatTypeAdapter(data: ArrayList<SeatInfo>?,private val isRobTicket:String?="0",
                           private val isChangeOrder:Boolean?= false
) :
    BaseQuickAdapter<SeatInfo,BaseViewHolder>(R.layout.item_ticket_list_seat_type_one,data) {

    override fun convert(helper: BaseViewHolder, item: SeatInfo?) {
        val binding = ItemTicketListSeatTypeOneBinding.bind(helper.itemView)

        binding.name.text = (item?.seat_type_name?:"")+":"
        // A null or non-numeric ticket_number counts as 0, so "abc" falls into the sold-out
        // branch.
        if (((item?.ticket_number?:"0").toIntOrNull()?:0) != 0) {
            if (((item?.ticket_number?:"0").toIntOrNull()?:0) > 20) {
                binding.number.text = "有"

                binding.number.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                binding.number.setBackgroundResource(R.color.white)
            }else{
                // For example, "5" shows "5张" in the accent color.
                binding.number.text = ((item?.ticket_number?:"0").toIntOrNull()?:0).toString()+"张"

                binding.number.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                binding.number.setBackgroundResource(R.color.white)
            }
        }else{
            // The grab marker needs isRobTicket "1" and isChangeOrder exactly false. A null
            // isChangeOrder shows "无票".
            if ("1"==isRobTicket && false ==isChangeOrder){
                binding.number.text = " 抢 "
                binding.number.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
                binding.number.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }else {
                binding.number.text = "无票"
                binding.number.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                binding.number.setBackgroundResource(R.color.white)
            }
        }
    }
}
