/*
 * Binds one row per refunded room, titled from the room's sort value, with a nested list of that
 * room's refunded nights shown through HotelUnsubscribeDetailInAdapter. It also hides the divider
 * view1 on the last row only, so the outer list does not end with a separator.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.OrderRefundRoomInfo
import com.dalmeren.businesstravel.databinding.HotelItemUnsubscribeOutLayoutBinding

class HotelUnsubscribeDetailOutAdapter(data: ArrayList<OrderRefundRoomInfo>) : BaseQuickAdapter<OrderRefundRoomInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_out_layout,data) {
    override fun convert(helper: BaseViewHolder, item: OrderRefundRoomInfo?) {
        val binding = HotelItemUnsubscribeOutLayoutBinding.bind(helper.itemView)
        binding.roomNumber.text = "*房间"+item?.sort

        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        // A null night list becomes an empty list, so the inner adapter is always given a non-null
        // list.
        val list1 = item?.order_refund_night_list?: arrayListOf()
        binding.recycleView.adapter = HotelUnsubscribeDetailInAdapter(list1)

        // Only the last row matches data.size-1. For example, with 3 rooms, position 2 hides view1
        // and positions 0 and 1 show it. The else branch is needed because recycled holders may
        // still carry GONE from an earlier bind.
        if ( helper.bindingAdapterPosition == data.size-1){
            binding.view1.visibility = View.GONE
        }else{
            binding.view1.visibility = View.VISIBLE
        }
    }
}
