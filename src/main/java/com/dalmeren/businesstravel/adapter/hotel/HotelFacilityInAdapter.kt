/*
 * Shows each string of its list as one name cell, binding the row view again on every convert
 * call.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelItemFacilityInLayoutBinding

/**
 * 服务设施 - 内层
 */
class HotelFacilityInAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hotel_item_facility_in_layout, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item is set as the text directly, so that cell shows nothing.
        val binding = HotelItemFacilityInLayoutBinding.bind(helper.itemView)
        binding.name.text = item
    }

}
