/*
 * Renders each HotelRoomDescInfo as a label row and a value row.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDescInfo
import com.dalmeren.businesstravel.databinding.HotelItemHotelRoomDescLayoutBinding

class HotelRoomDescAdapter(data: ArrayList<HotelRoomDescInfo>) : BaseQuickAdapter<HotelRoomDescInfo, BaseViewHolder>(
        R.layout.hotel_item_hotel_room_desc_layout,
        data
) {

    override fun convert(helper: BaseViewHolder, item: HotelRoomDescInfo?) {
        val binding = HotelItemHotelRoomDescLayoutBinding.bind(helper.itemView)
        // The label always ends with a full-width colon, so a null name still shows "：". For
        // example, name "Area" with value "30" displays "Area：" and "30".
        binding.name.text = (item?.name?:"")+"："
        binding.valueText.text = item?.value?:""
    }
}
