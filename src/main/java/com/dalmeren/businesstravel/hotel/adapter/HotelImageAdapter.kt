/*
 * Binds hotel image thumbnails, each click opening the big-image preview activity. Only `data` is
 * displayed, but every intent carries the whole `dataAll` list and the `name`, so the preview can
 * show images beyond the visible thumbnails.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelBigImagePreviewActivity
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.utils.ImageUtil

class HotelImageAdapter(private val dataAll: ArrayList<ImageInfo>, val data: ArrayList<ImageInfo>, private val isFourMore:Boolean,private val name:String) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.hotel_item_image_show_layout,data) {
    override fun convert(helper:BaseViewHolder, item: ImageInfo?) {
        // The fourth item shows the "more" overlay and opens the full gallery
        if (isFourMore && helper.bindingAdapterPosition == 3){
            helper.itemView.findViewById<TextView>(R.id.up_more).visibility = View.VISIBLE
            // Unlike the item-wide listener below, this intent sends no image_index.
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, HotelBigImagePreviewActivity::class.java)
                        .putExtra("hotel_big_image", dataAll).putExtra("image_name",name)
                )
            }
        }else{
            // Row views are recycled, so the overlay must be hidden explicitly, or a reused
            // fourth-row view would keep showing it.
            helper.itemView.findViewById<TextView>(R.id.up_more).visibility = View.GONE
        }

        // The position is read when the click happens, so tapping the second thumbnail sends
        // image_index 1.
        helper.itemView.setOnClickListener{
            mContext.startActivity(
                Intent(mContext, HotelBigImagePreviewActivity::class.java)
                    .putExtra("hotel_big_image", dataAll).putExtra("image_index",helper.bindingAdapterPosition).putExtra("image_name",name)
            )
        }




        // The item may be null, so look_url can reach the loader as null.
        ImageUtil.displayForBigImage(helper.getView<ImageView>(com.changfunfly.businesstravel.R.id.image_show),item?.look_url,6)
    }


}
