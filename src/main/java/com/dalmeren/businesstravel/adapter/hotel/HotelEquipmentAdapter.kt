/*
 * Shows each string of the list as the text of the row's name view.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelItemEquipmentLayoutBinding

class HotelEquipmentAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.hotel_item_equipment_layout,
        data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val binding = HotelItemEquipmentLayoutBinding.bind(helper.itemView)

        // A null item sets null text on the view.
        binding.name?.setText(item);

    }
}
