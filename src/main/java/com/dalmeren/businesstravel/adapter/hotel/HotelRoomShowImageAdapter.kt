/*
 * Loads each image's big_url into its row, using an empty string when the item or URL is null.
 * Every row calls the same no-argument onclick, so the callback cannot tell which image was
 * tapped.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelImageShow
import com.dalmeren.businesstravel.databinding.ItemHotelRoomShowImageLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil

data class HotelRoomShowImageAdapter(
    val data: ArrayList<HotelImageShow>,
    val onclick: () -> Unit
) :
    BaseQuickAdapter<HotelImageShow, BaseViewHolder>(
        R.layout.item_hotel_room_show_image_layout,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: HotelImageShow?) {
        val binding = ItemHotelRoomShowImageLayoutBinding.bind(helper.itemView)
        ImageUtil.displayNewImage(binding.imageShow, item?.big_url ?: "")
        helper.itemView.setOnClickListener { onclick() }
    }
}
