/*
 * Shows each RoomAndPeople entry as a room header followed by a vertical list of its guests. The
 * header is the *房间 prefix plus order_room.room_no. Every bind builds a fresh LinearLayoutManager
 * and HotelOrderDetailInPersonAdapter for the nested RecyclerView. When hotel_customer_infos is
 * null it falls back to an empty list, so the nested list shows no rows.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCustomer
import com.dalmeren.businesstravel.bean.hotel.RoomAndPeople
import com.dalmeren.businesstravel.databinding.HotelItemOrderPersonLayoutBinding

class HotelOrderDetailPersonAdapter(data: ArrayList<RoomAndPeople>) :
    BaseQuickAdapter<RoomAndPeople, BaseViewHolder>(
        R.layout.hotel_item_order_person_layout,
        data
    ) {
    val data: ArrayList<RoomAndPeople>

    init {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: RoomAndPeople?) {
        var binding = HotelItemOrderPersonLayoutBinding.bind(helper.itemView)

        binding.roomNumber.setText("*房间" + (item?.order_room?.room_no))

        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        var adapter = HotelOrderDetailInPersonAdapter(
            item?.hotel_customer_infos ?: arrayListOf<HotelCustomer>()
        )
        binding.recycleView.adapter = adapter
    }
}
