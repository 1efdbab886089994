/*
 * Renders one refunded room night per row: its sort number in the label, the stay as check-in and
 * check-out dates joined by a dash, and the refund amount after a ¥ sign.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.OrderRefundNightInfo
import com.dalmeren.businesstravel.databinding.HotelItemUnsubscribeInLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class HotelUnsubscribeDetailInAdapter(data: ArrayList<OrderRefundNightInfo>) : BaseQuickAdapter<OrderRefundNightInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_in_layout,data){
    override fun convert(helper: BaseViewHolder, item: OrderRefundNightInfo?) {
        val binding = HotelItemUnsubscribeInLayoutBinding.bind(helper.itemView)
        binding.roomNight.text = "间夜${item?.sort}："
        // Each date goes through ExtendClass.timeDate without a pattern, with empty text passed
        // when the field is null.
        binding.date.text = "${ExtendClass.timeDate(item?.check_in_time ?: "")} - ${ExtendClass.timeDate(item?.check_out_time ?: "")}"
        binding.price.text = "¥${item?.room_night_refund_amount}"
    }
}
