/*
 * Fills each recommended hotel group row with a local image resource and the group's short name
 * taken from hotel_abbreviation.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelGroupBrandInfo
import com.dalmeren.businesstravel.databinding.HotelItemGroupRecommendLayoutBinding

class HotelHomeGroupAdapter(data: MutableList<HotelGroupBrandInfo>) :
    BaseQuickAdapter<HotelGroupBrandInfo, BaseViewHolder>(
        R.layout.hotel_item_group_recommend_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: HotelGroupBrandInfo?) {
        val binding = HotelItemGroupRecommendLayoutBinding.bind(helper.itemView)
        if (item != null) {
            // A null imageId passes resource id 0, which leaves the image view without a drawable.
            binding.hotelImage.setImageResource(item.imageId ?: 0)
            binding.hotelName.setText(item.hotel_abbreviation ?: "")
        }
    }
}
