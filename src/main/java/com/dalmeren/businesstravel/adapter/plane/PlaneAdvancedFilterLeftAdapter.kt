/*
 * Shows filter categories as a single-choice list. The chosen entry gets color_208cff text on
 * white and the others color_333333 on color_f6f6f6. A tap moves the choice and reports its
 * position.
 */
package com.dalmeren.businesstravel.adapter.plane

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ItemInfo
import com.dalmeren.businesstravel.databinding.HotelItemPoiKeyLayoutBinding

/**
 * @Desc 高级筛选
 */
class PlaneAdvancedFilterLeftAdapter(
    data: ArrayList<ItemInfo>, val onClick: (position: Int) -> Unit
) : BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {

    override fun convert(helper: BaseViewHolder, item: ItemInfo?) {
        val binding = HotelItemPoiKeyLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name ?: ""
        helper.setTextColor(
            R.id.name,
            if (item?.select == true) ContextCompat.getColor(mContext, R.color.color_208cff) else ContextCompat.getColor(
                mContext,
                R.color.color_333333
            )
        )
        helper.setBackgroundRes(R.id.content_layout, if (item?.select == true) R.color.white else R.color.color_f6f6f6)
        helper.itemView.setOnClickListener {
            // Clearing all flags first leaves exactly one entry selected. onClick runs after that,
            // so the caller sees the new state, and the full redraw repaints the old choice
            // wherever it was.
            data.forEach { it.select = false }
            data[helper.adapterPosition].select = true
            onClick(helper.adapterPosition)
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the constructor's list, the same one given to the base adapter, so flag changes made
     * through it show on redraw.
     */
    var data: ArrayList<ItemInfo> = data

}
