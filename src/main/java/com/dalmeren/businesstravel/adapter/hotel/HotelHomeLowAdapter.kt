/*
 * Binds each promoted hotel entry to a row, showing its group company name and loading its
 * image_url through ImageUtil.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPromoteInfo
import com.dalmeren.businesstravel.databinding.HotelItemHomeLowLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil

class HotelHomeLowAdapter(data: MutableList<HotelPromoteInfo>) :
    BaseQuickAdapter<HotelPromoteInfo, BaseViewHolder>(R.layout.hotel_item_home_low_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelPromoteInfo?) {
        val binding = HotelItemHomeLowLayoutBinding.bind(helper.itemView)
        // hotelName is nullable on the binding, so the safe call skips the text when that view is
        // absent from the inflated layout; a null name is passed straight through.
        binding.hotelName?.setText(item?.group_company_name)
        ImageUtil.displayForBigImage(binding.loadingImage, item?.image_url, 6)
    }
}
