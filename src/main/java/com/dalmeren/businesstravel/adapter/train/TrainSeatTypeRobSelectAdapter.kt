/*
 * Fills the seat grid inside TrainRobSelectListAdapter rows. It shows each seat's type name and
 * price as plain text, with no availability logic.
 */
package com.dalmeren.businesstravel.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.SeatInfo
import com.dalmeren.businesstravel.databinding.ItemTicketListSeatRobSelectTypeOneBinding

class TrainSeatTypeRobSelectAdapter(data: ArrayList<SeatInfo>?) :
    BaseQuickAdapter<SeatInfo,BaseViewHolder>(R.layout.item_ticket_list_seat_rob_select_type_one,data) {

    override fun convert(helper: BaseViewHolder, item: SeatInfo?) {
        val binding = ItemTicketListSeatRobSelectTypeOneBinding.bind(helper.itemView)
        binding.name.text = item?.seat_type_name?:""
        // The price string is shown unchanged, and a null price shows nothing.
        binding.price.text = item?.price?:""

    }
}
