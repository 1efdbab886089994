/*
 * Shows each string in the list as a label in its own row, with a null entry displayed as empty
 * text.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemHotelRoomLightLayoutBinding

class HotelLightSpotAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_room_light_layout, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        val binding = ItemHotelRoomLightLayoutBinding.bind(helper.itemView)
        binding.labelName.setText(item ?: "")
    }
}
