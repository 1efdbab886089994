/*
 * Shows a hotel's image grid, which may start as a shortened list (data) while dataAll keeps every
 * image. When isFourMore is set, the fourth cell carries a "more" overlay, and tapping it swaps
 * the adapter to the full list. Tapping any cell opens the big-image preview with the full list,
 * the tapped position and the name.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelBigImagePreviewActivity
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.databinding.HotelItemImageShowLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil

import java.io.Serializable

class HotelImageAdapter(
    private val dataAll: ArrayList<ImageInfo>,
    var data: ArrayList<ImageInfo>,
    private val isFourMore: Boolean,
    private val name: String
) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.hotel_item_image_show_layout, data) {

    override fun convert(helper: BaseViewHolder, item: ImageInfo?) {
        val binding = HotelItemImageShowLayoutBinding.bind(helper.itemView)
        // != compares the two lists by content, so once data is replaced by dataAll the overlay
        // stays hidden on every later bind.
        if (isFourMore && helper.adapterPosition == 3 && dataAll != data) {
            binding.upMore.visibility = View.VISIBLE
        } else {
            binding.upMore.visibility = View.GONE
        }
        binding.upMore.setOnClickListener {
            data = dataAll
            setNewData(dataAll)
        }
        helper.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not when the row was bound, so it
            // reflects the row's current place.
            mContext.startActivity(
                Intent(mContext, HotelBigImagePreviewActivity::class.java)
                    .putExtra("hotel_big_image", dataAll as Serializable)
                    .putExtra("image_index", helper.adapterPosition)
                    .putExtra("image_name", name)
            )
        }
        ImageUtil.displayForBigImage(helper.getView(R.id.image_show), item?.look_url, 6)
    }
}
