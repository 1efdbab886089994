/*
 * Feeds a banner carousel with promotion images. Each page is a full-size ImageView created in
 * code, and its image is loaded through ImageUtil. A tap passes the item's group_company_flag to
 * onclick, with an empty string when the flag is null.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.bean.hotel.HotelPromoteInfo
import com.dalmeren.businesstravel.utils.ImageUtil
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: List<HotelPromoteInfo?>?, val onclick: (String) -> Unit) : BannerAdapter<HotelPromoteInfo, ImageAdapter.BannerViewHolder>(mDatas) {

    //创建ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY)
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: HotelPromoteInfo, position: Int, size: Int) {
        ImageUtil.displayForBigImage(holder?.imageView,data.image_url, 6)
        // The listener is replaced on every bind. A null holder skips both the loading and the
        // listener.
        holder?.imageView?.setOnClickListener {
            onclick(data.group_company_flag?:"")
        }
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
