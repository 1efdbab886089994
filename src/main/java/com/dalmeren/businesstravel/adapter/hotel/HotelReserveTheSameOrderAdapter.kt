/*
 * Shows each ScheduledOrderInfo's hotel name, message, night count and customer name. Its detail
 * button opens HotelOrderDetailsActivity for that order.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.bean.hotel.ScheduledOrderInfo
import com.dalmeren.businesstravel.databinding.HotelItemReserveTheSameLayoutBinding

class HotelReserveTheSameOrderAdapter(data: List<ScheduledOrderInfo>) : BaseQuickAdapter<ScheduledOrderInfo, BaseViewHolder>(
    R.layout.hotel_item_reserve_the_same_layout,
    data
) {

    override fun convert(helper: BaseViewHolder, item: ScheduledOrderInfo?) {
        val binding = HotelItemReserveTheSameLayoutBinding.bind(helper.itemView)
        binding.hotelName.text = item?.hotel_name
        binding.desc.text = item?.msg_context
        // night_count is assigned straight to the text, so it is shown exactly as given, with no
        // unit added.
        binding.sum.text = item?.night_count
        binding.orderPerson.text = item?.customer_name
        // The listener captures the item from this bind. The order id is passed under the extra
        // key "hotel_order_id", which the detail screen must read by that exact name, and a null
        // item sends a null id.
        binding.lookDetail.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, HotelOrderDetailsActivity::class.java)
                    .putExtra("hotel_order_id", item?.order_id)
            )
        }
    }
}
