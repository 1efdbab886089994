/*
 * Row adapter over plain strings that inflates item_hotel_room_chummage_layout for each entry.
 * convert binds the view but sets no content, so the strings only decide how many rows appear.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemHotelRoomChummageLayoutBinding

class HotelRoomChummageAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_hotel_room_chummage_layout,
        data
) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        ItemHotelRoomChummageLayoutBinding.bind(helper.itemView)
    }
}
