/*
 * Lists a voucher's rooms, each as "房间" plus room_no, "：" and room_customers, with a round check
 * icon taken from checked. A tap only reports the row's position through onclick. The icon changes
 * once the caller updates checked and the row is rebound.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.RoomAndPeople
import com.dalmeren.businesstravel.databinding.ItemHotelEleVoucherInLayoutBinding

class HotelEleVoucherAdapter(data: ArrayList<RoomAndPeople>, val onclick: (Int) -> Unit) :
        BaseQuickAdapter<RoomAndPeople, BaseViewHolder>(R.layout.item_hotel_ele_voucher_in_layout, data) {

    override fun convert(helper: BaseViewHolder, item: RoomAndPeople?) {
        val binding = ItemHotelEleVoucherInLayoutBinding.bind(helper.itemView)
        // With room_no "2" and customers X the text is "房间2：X"; missing parts become "".
        binding.noTv.text = "房间" + (item?.order_room?.room_no ?: "") + "：" + (item?.order_room?.room_customers ?: "")

        if (item?.checked == true) {
            binding.cb1.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.cb1.setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.setOnClickListener {
            // The position is read at tap time, so it follows rows that have moved since binding.
            onclick(helper.adapterPosition)
        }
    }
}
