/*
 * Lists the rooms of a hotel order with one card per RoomAndPeople. Each card is titled with its
 * room number and holds a nested vertical list of that room's guests, built by
 * HotelOrderDetailInPersonAdapter.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.RoomAndPeople

class HotelOrderDetailPersonAdapter(private val data: ArrayList<RoomAndPeople>) : BaseQuickAdapter<RoomAndPeople, BaseViewHolder>(R.layout.hotel_item_order_person_layout, data){

    override fun convert(helper: BaseViewHolder, item: RoomAndPeople?) {
        helper.itemView.findViewById<TextView>(R.id.room_number)?.text = "房间" + item?.order_room?.room_no + "入住人"
        // A new layout manager and child adapter are created on every bind, so a recycled card
        // shows only the guests of the room now bound to it.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(mContext)
        // A null guest list produces an empty nested list.
        val hotelOrderDetailInPersonAdapter = HotelOrderDetailInPersonAdapter(item?.hotel_customer_infos ?: arrayListOf())
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view)?.adapter = hotelOrderDetailInPersonAdapter
    }
    override fun getData(): ArrayList<RoomAndPeople> {
        return data
    }
}
