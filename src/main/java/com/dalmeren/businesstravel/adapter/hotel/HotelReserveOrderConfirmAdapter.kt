/*
 * Lists the rooms of an order, one row per RoomAndPeople. Each row shows a room label and nests a
 * HotelReserveOrderInConfirmAdapter for that room's guest list. The nested adapter is rebuilt on
 * every bind, so a recycled row always lists the guests of the room it now shows.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.RoomAndPeople
import com.dalmeren.businesstravel.databinding.HotelItemOrderConfirmPersonLayoutBinding

class HotelReserveOrderConfirmAdapter (private val data:ArrayList<RoomAndPeople>)
    : BaseQuickAdapter<RoomAndPeople, BaseViewHolder>(R.layout.hotel_item_order_confirm_person_layout,data) {

    /**
     * Returns the constructor list, which is also the list the base adapter holds.
     */
    fun getData_2():ArrayList<RoomAndPeople>{
        return data
    }
    override fun convert(helper: BaseViewHolder, item: RoomAndPeople?) {
        val binding=HotelItemOrderConfirmPersonLayoutBinding.bind(helper.itemView)
        // The label is built from the room's room_no and wrapped with the fixed prefix and
        // full-width colon.
        binding.roomNumber.text = "*房间"+item?.order_room?.room_no+"："
        // The layout manager and adapter are both set on every bind, replacing whatever a reused
        // row held before.
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        // A null item or null guest list gives an empty nested list under the room label.
        val adapter = HotelReserveOrderInConfirmAdapter(item?.hotel_customer_infos?: arrayListOf())
        binding.recycleView.adapter = adapter
    }
}
