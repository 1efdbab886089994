/*
 * Shows the usage scenes as chips and keeps exactly one chip selected. A selected chip has a blue
 * outline and blue text, and every other chip is white with black text. The adapter keeps its own
 * reference to the same list, and the click handler writes the selection flags into that list.
 */
package com.dalmeren.businesstravel.adapter.newcar

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.ShowSenceInfo
import com.dalmeren.businesstravel.databinding.ItemUserCarSceneNewLayoutBinding

class UserCarSceneNewAdapter(val data: ArrayList<ShowSenceInfo>)
    : BaseQuickAdapter<ShowSenceInfo, BaseViewHolder>(R.layout.item_user_car_scene_new_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ShowSenceInfo?) {
        val binding = ItemUserCarSceneNewLayoutBinding.bind(helper.itemView)
        binding.nameTv.text = item?.sence_name ?: ""
        if (item?.isSelect == true) {
            binding.nameTv.setBackgroundResource(R.drawable.bg_208cff2_16_208cff_1_shape)
            binding.nameTv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
        } else {
            binding.nameTv.setBackgroundResource(R.drawable.bg_white_16_a0a0a0_1_shape)
            binding.nameTv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_000000
                )
            )
        }
        // A tap selects the tapped chip and clears every other one, so at most one chip stays
        // selected. Tapping a chip that is already selected leaves it selected.
        helper.itemView.setOnClickListener {
            data.forEachIndexed { index, showSenceInfo ->
                if (index == helper.adapterPosition) {
                    showSenceInfo.isSelect = true
                } else {
                    showSenceInfo.isSelect = false
                }
            }
            // All rows are rebound, not just the two that changed, so the previously selected chip
            // also returns to its plain style.
            notifyDataSetChanged()
        }
    }
}
