/*
 * Shows each ImageInfo as a single preview image loaded from its big_url through
 * ImageUtil.displayNewImage.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.databinding.HotelItemFragmentHotelPreviewImageBinding
import com.dalmeren.businesstravel.utils.ImageUtil

class ImagePreviewAdapter(data: ArrayList<ImageInfo>) : BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.hotel_item_fragment_hotel_preview_image,data) {
    override fun convert(helper: BaseViewHolder, item: ImageInfo?) {
        val binding = HotelItemFragmentHotelPreviewImageBinding.bind(helper.itemView)
        // A null item or a null big_url is passed on as an empty string instead of null.
        ImageUtil.displayNewImage(binding.imageShow, item?.big_url?:"")
    }
}
