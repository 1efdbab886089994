/*
 * Shows each ImageInfo's big_url through ImageUtil.displayForBigImage in a one-image row; rows
 * have no click handling.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.databinding.HotelItemFragmentHotelImageBinding
import com.dalmeren.businesstravel.utils.ImageUtil

class HotelDetailRoomAdapter(data: ArrayList<ImageInfo>) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.hotel_item_fragment_hotel_image,
        data) {

    override fun convert(helper: BaseViewHolder, item: ImageInfo?) {
        val binding = HotelItemFragmentHotelImageBinding.bind(helper.itemView)

        // A null item passes a null URL, and how it is drawn is up to ImageUtil.
        ImageUtil.displayForBigImage(binding.imageShow,item?.big_url,0);
    }
}
