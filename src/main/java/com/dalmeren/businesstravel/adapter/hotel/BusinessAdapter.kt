/*
 * Shows POIInfo names with a single-selection highlight. The row at the stored position gets the
 * highlight colour and a visible check image, while every other row is plain with the image
 * hidden. No click listener is set here, so the selection changes only through setIndex.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelItemAiLayoutBinding

class BusinessAdapter(data: ArrayList<POIInfo>) :
    BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {

    val data_2: ArrayList<POIInfo> = data

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {

        val viewBinding = HotelItemAiLayoutBinding.bind(helper.itemView)
        helper.setText(R.id.name,item?.name)
        if (helper.adapterPosition == position) {
            viewBinding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            viewBinding.imageSure.visibility = View.VISIBLE
        } else {
            viewBinding.imageSure.visibility = View.GONE
            viewBinding.name?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }

    }

    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    var position = -1

    public fun setIndex(index: Int) {
        this.position = index
        // A full refresh rebinds both the previously selected row and the newly selected one.
        notifyDataSetChanged()
    }


}
