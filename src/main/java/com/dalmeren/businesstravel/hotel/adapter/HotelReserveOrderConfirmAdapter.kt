/*
 * Shows each reserved room as a row labelled with its room number. The row holds a nested list of
 * that room's guests, drawn by HotelReserveOrderInConfirmAdapter. getData_2 returns the list
 * passed to the constructor.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.RoomAndPeople

class HotelReserveOrderConfirmAdapter(private val data: ArrayList<RoomAndPeople>) :
    BaseQuickAdapter<RoomAndPeople, BaseViewHolder>(R.layout.hotel_item_order_confirm_person_layout,data) {
    override fun convert(holder: BaseViewHolder, item: RoomAndPeople?) {
        holder.getView<TextView>(R.id.room_number)?.text = "房间${item?.order_room?.room_no}："
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous room's guests. Null guest info gives an empty inner list.
        holder.getView<RecyclerView>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(mContext)
        val mInAdapter : HotelReserveOrderInConfirmAdapter = HotelReserveOrderInConfirmAdapter(item?.hotel_customer_infos ?: arrayListOf())
        holder.getView<RecyclerView>(R.id.recycle_view)?.adapter = mInAdapter
    }

    fun getData_2() : ArrayList<RoomAndPeople>{
        return data
    }

}
