/*
 * Lists rooms for an unsubscribe screen, each with a nested list of its room nights that the user
 * toggles. A tap in the nested adapter flips that night's select flag in the shared list,
 * refreshes the nested list and then calls onIsSelect so the owner can react. getData is
 * overridden to return the adapter's own field, which setData replaces together with the shown
 * list.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPersonInfo
import com.dalmeren.businesstravel.databinding.HotelItemUnsubscribeListLayoutBinding

class HotelUnsubscribeAdapter(private var data: ArrayList<HotelPersonInfo>, var onIsSelect: () -> Unit) : BaseQuickAdapter<HotelPersonInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_list_layout,data) {
    override fun convert(helper: BaseViewHolder, item: HotelPersonInfo?) {
        val binding =  HotelItemUnsubscribeListLayoutBinding.bind(helper.itemView)
        binding.roomId.text = "*房间${item?.room_no}"
        binding.roomName.text = item?.room_customers
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        val roomNightList = item?.room_night_list
        if (roomNightList != null) {
            // The callback's value is read as an index into this room's night list. The flag
            // changes in the list object itself, so the outer data sees the change too.
            binding.recycleView.adapter =
                HotelUnsubscribeInAdapter(roomNightList) {
                    //更改选择的状态
                    roomNightList[it.toInt()].select = !roomNightList[it.toInt()].select
                    binding.recycleView.adapter?.notifyDataSetChanged()
                    onIsSelect()
                }
        }
    }
    /**
     * Replaces the list that getData returns and the one shown, and redraws, so getData reflects
     * the last setData call.
     */
    fun setData(data: ArrayList<HotelPersonInfo>) {
        this.data = data
        setNewData(data)
    }
    override fun getData(): ArrayList<HotelPersonInfo> {
        return data
    }
}
