/*
 * Shows each room facility as a type label with its text. A close button appears only on the last
 * row, and only while isShowClose is true; tapping it calls onclickClose.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelRoomFacilities
import com.dalmeren.businesstravel.databinding.HotelItemRoomFacilityLayoutBinding

class HotelRoomFacilityAdapter constructor(
    data: ArrayList<HotelRoomFacilities>?,
    val onclickClose: () -> Unit,
    private val isShowClose: Boolean? = true
) :
    BaseQuickAdapter<HotelRoomFacilities, BaseViewHolder>(
        R.layout.hotel_item_room_facility_layout,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: HotelRoomFacilities?) {
        val binding = HotelItemRoomFacilityLayoutBinding.bind(helper.itemView)
        binding.type.text = item?.type_name
        binding.name.text = item?.data
        // isShowClose is nullable, and null hides the button just as false does. The last row is
        // found by comparing against data.size, so with 4 items only position 3 shows the button.
        if (helper.adapterPosition == data.size - 1 && isShowClose == true) {
            binding.close.visibility = View.VISIBLE
        } else {
            binding.close.visibility = View.GONE
        }
        binding.close.setOnClickListener { onclickClose() }
    }
}
