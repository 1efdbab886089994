/*
 * Feeds a banner carousel with advert images. Each page is a plain full-size ImageView created in
 * code, with no layout inflation. On bind, the advert's image_url and roundSize are passed to
 * ImageUtil.displayForBigImage. roundSize defaults to 6 and falls back to 6 when null is passed.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.utils.ImageUtil
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mDatas: ArrayList<AdvertListInfo>, private val roundSize: Int? = 6) :
    BannerAdapter<AdvertListInfo, HomeBannerAdapter.BannerViewHolders>(mDatas) {
    override fun onBindView(
        holder: BannerViewHolders?,
        data: AdvertListInfo?,
        position: Int,
        size: Int
    ) {
        ImageUtil.displayForBigImage(holder?.imageView, data?.image_url, roundSize ?: 6)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolders {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolders(imageView)
    }

    /**
     * The holder only keeps the ImageView so onBindView can load into it again when the page is
     * reused.
     */
    inner class BannerViewHolders(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
