/*
 * Renders each hotel image category as a title with its count above a two-column grid. The grid's
 * HotelImageAdapter receives a copy of all images, a copy of at most the first four, whether there
 * are more than four, and the category name.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelImageInfo
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.databinding.HotelItemShowImageLayoutBinding

class HotelShowImageAdapter(val data: ArrayList<HotelImageInfo>) :
    BaseQuickAdapter<HotelImageInfo, BaseViewHolder>(
        R.layout.hotel_item_show_image_layout,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: HotelImageInfo?) {
       val binding: HotelItemShowImageLayoutBinding = HotelItemShowImageLayoutBinding.bind(helper.itemView)
        // With name "Lobby" and 7 images, the title is "Lobby(7)". A null name leaves the title
        // null.
        binding.imageType.text = item?.name?.let { "$it(${item?.images?.size})" }
        // A new grid layout manager and adapter are attached on every bind.
        binding.imageRecyclerview.layoutManager = GridLayoutManager(mContext,2)

        val images: ArrayList<ImageInfo> = item?.images ?: ArrayList()


        val list: ArrayList<ImageInfo> = ArrayList<ImageInfo>(images)

        val list3: ArrayList<ImageInfo>
        // With 7 images, list3 holds the first 4 and the flag is true. With 3 images, list3 holds
        // all 3 and the flag is false. Wrapping subList in a new ArrayList gives a copy instead of
        // a view of item.images.
        if (item?.images?.size ?: 0 > 4) {
            list3 = ArrayList<ImageInfo>(item?.images?.subList(0, 4) ?: ArrayList())
        } else {
            list3 = ArrayList<ImageInfo>(item?.images ?: ArrayList())
        }
        val adapter = HotelImageAdapter(list, list3, images.size>4, item?.name ?: "")
        binding.imageRecyclerview.adapter = adapter
    }
}
