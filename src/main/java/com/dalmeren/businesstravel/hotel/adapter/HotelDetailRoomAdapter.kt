/*
 * Shows one large image per ImageInfo by handing its big_url to ImageUtil.displayForBigImage; a
 * null item passes a null URL.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.utils.ImageUtil

/**
 * 酒店详情房间列表
 */
class HotelDetailRoomAdapter(data: ArrayList<ImageInfo>) :
        BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.hotel_item_fragment_hotel_image, data) {
    override fun convert(helper: BaseViewHolder, data: ImageInfo?) {

        // The ImageView is looked up in the row being bound, so each bind asks ImageUtil to show
        // the current item's URL in that recycled view.
        ImageUtil.displayForBigImage(
                helper.itemView.findViewById<ImageView>(R.id.image_show),
                data?.big_url, 0
        )
    }

}
