/*
 * Loads each preview item's big_url into the row image, using an empty string when the URL is
 * null.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.utils.ImageUtil

import java.util.ArrayList

class ImagePreviewAdapter(data: ArrayList<ImageInfo>) : BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.hotel_item_fragment_hotel_preview_image, data) {

    override fun convert(helper: BaseViewHolder, item: ImageInfo?) {
        // ImageUtil.displayImage gets the empty string, not null, when big_url is missing.
        ImageUtil.displayImage(helper.itemView.findViewById<ImageView>(R.id.image_show), item?.big_url ?: "")
    }

}
