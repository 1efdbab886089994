/*
 * Lists IntegralRightsInfo entries, one row each, with the name as the title and the description
 * below; null fields show as empty text.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.IntegralRightsInfo
import com.dalmeren.businesstravel.databinding.HotelItemIntegralRightLayoutBinding

class HotelIntegralRightAdapter(data: ArrayList<IntegralRightsInfo>) :
    BaseQuickAdapter<IntegralRightsInfo, BaseViewHolder>(
        R.layout.hotel_item_integral_right_layout,
        data
    ) {
    /**
     * Unlike the other adapters here, item is declared non-null, so convert reads its fields
     * without a safe call.
     */
    override fun convert(helper: BaseViewHolder, item: IntegralRightsInfo) {
        val binding = HotelItemIntegralRightLayoutBinding.bind(helper.itemView)
        binding.titleText.setText(item.name ?: "")
        binding.desc.setText(item.desc ?: "")
    }
}
