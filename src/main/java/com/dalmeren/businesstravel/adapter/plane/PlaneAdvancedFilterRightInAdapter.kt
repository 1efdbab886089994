/*
 * Shows filter options as a multi-choice list whose first entry is the no-limit choice. Selected
 * rows get color_208cff text and the check_true_round icon. A tap updates the select flags, calls
 * select so the caller can react, then redraws every row.
 */
package com.dalmeren.businesstravel.adapter.plane

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ItemInfo
import com.dalmeren.businesstravel.databinding.HotelItemFiltrateMoreLayoutBinding

class PlaneAdvancedFilterRightInAdapter(
    data: ArrayList<ItemInfo>, var select: () -> Unit
) : BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.hotel_item_filtrate_more_layout, data) {

    var data: ArrayList<ItemInfo> = data

    override fun convert(helper: BaseViewHolder, item: ItemInfo?) {
        val binding = HotelItemFiltrateMoreLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name
        if (item?.select == true) {
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            binding.imageSure.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.imageSure.setImageResource(R.mipmap.check_false_round)
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        helper.itemView.setOnClickListener {
            // Tapping the first entry clears every other choice and leaves it selected alone.
            if (helper.adapterPosition == 0) {
                //第一条目全不限制点击
                data.forEach { info -> info.select = false }
                data[0].select = true
            } else {
                // Any other entry toggles and deselects the first. For example, with only entry 0
                // selected, tapping entry 2 selects 2 and clears 0. Tapping entry 2 again leaves
                // nothing selected.
                data[helper.adapterPosition].select = !data[helper.adapterPosition].select!!
                data[0].select = false
            }
            select()
            notifyDataSetChanged()
        }
    }
}
