/*
 * Shows each string of the list as the name text of one traffic row, with a null entry shown as
 * empty text; no other view in the row is set.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelItemTrafficLayoutBinding

class HotelTrafficAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.hotel_item_traffic_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        val binding = HotelItemTrafficLayoutBinding.bind(helper.itemView)
        binding.name.text = item ?: ""
    }
}
