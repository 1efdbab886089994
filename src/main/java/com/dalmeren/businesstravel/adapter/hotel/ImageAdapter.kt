/*
 * Feeds a banner with one full-size ImageView per HotelPromoteInfo and loads each image_url
 * through ImageUtil. Holders are created in onCreateHolder and filled in onBindView. A tap on a
 * page passes that entry's group_company_flag to onclick.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.bean.hotel.HotelPromoteInfo
import com.dalmeren.businesstravel.utils.ImageUtil
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: List<HotelPromoteInfo>,val onclick: (url: String) -> Unit) : BannerAdapter<HotelPromoteInfo, ImageAdapter.BannerViewHolder>(mDatas) {

    /**
     * The holder only wraps the ImageView built in onCreateHolder, with no layout inflation.
     */
    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
     imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: HotelPromoteInfo, position: Int, size: Int) {
        ImageUtil.displayForBigImage(holder?.imageView,data.image_url,6)
        holder?.imageView?.setOnClickListener {
            // A null group_company_flag is passed to onclick as an empty string, so the callback
            // always gets a non-null String.
            onclick.invoke(data.group_company_flag?:"")
        }

    }

}
