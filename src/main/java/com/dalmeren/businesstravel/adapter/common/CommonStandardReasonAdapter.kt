/*
 * Shows violation reasons as rows with a round check icon that mirrors each item's isSelect flag.
 * A click changes the flags in the shared data list in place and then redraws every row, so the
 * icons always come from the flags. After any click, at most one reason stays selected.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo
import com.dalmeren.businesstravel.databinding.ItemUserCarStandardReasonLayoutBinding

class CommonStandardReasonAdapter(
    var data: ArrayList<ViolationReasonsInfo>
) : BaseQuickAdapter<ViolationReasonsInfo, BaseViewHolder>(R.layout.item_user_car_standard_reason_layout, data) {

    override fun convert(helper: BaseViewHolder, item: ViolationReasonsInfo?) {
        val binding = ItemUserCarStandardReasonLayoutBinding.bind(helper.itemView)

        // A null item or description shows an empty label.
        binding.nameTv!!.text = item?.description ?: ""

        if (item?.isSelect == true) {
            binding.cb!!.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.cb!!.setImageResource(R.mipmap.check_false_round)
        }

        // Single choice: toggle the clicked reason and clear all others
        helper.itemView.setOnClickListener {
            data.forEachIndexed { index, violationReasonsInfo ->
                if (index == helper.adapterPosition) {
                    // Clicking a reason that is already selected clears it, which leaves no reason
                    // selected.
                    violationReasonsInfo.isSelect = !violationReasonsInfo.isSelect!!
                } else {
                    violationReasonsInfo.isSelect = false
                }
            }
            // A full redraw is needed because the click can change other rows too, such as the one
            // that was selected before.
            notifyDataSetChanged()
        }
    }

}
