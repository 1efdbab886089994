/*
 * Binds the top row of car-type groups, where each row stands for one group and its list of priced
 * child entries. The row's look follows the selected children: blue with a count badge when any
 * selectable child is picked, grey and disabled when the group's `above_proof` is "2", and white
 * otherwise. Tapping a row acts as select-all or clear-all for that group's children. It then
 * tells the host through `onSelectAll` and redraws every row.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.CarListNewOutInfo
import com.dalmeren.businesstravel.databinding.UserCarNewItemPriceSelectBinding

class UserCarNewListTopAdapter(data: ArrayList<CarListNewOutInfo>?,
                               var onSelectAll: (Int) -> Unit)
    : BaseQuickAdapter<CarListNewOutInfo, BaseViewHolder>(R.layout.user_car_new_item_price_select, data) {
    override fun convert(helper: BaseViewHolder, item: CarListNewOutInfo?) {
        val binding = UserCarNewItemPriceSelectBinding.bind(helper.itemView)
        binding.name.text = item?.car_type_name ?: ""
        // Strips every "元" and space from the estimate and then appends one "元", so "35 元" and
        // "35" both show as "35元"; a null estimate shows as blank.
        binding.price.text = item?.estimate_price?.replace("元", "")?.replace(" ", "")?.let { it + "元" } ?: ""
        if (item?.isSelect == true) {
            binding.contextLayout.isEnabled = true
            binding.contextLayout.setBackgroundResource(R.drawable.bg_208cff9_5_208cff_1_shape)
            binding.name.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
            binding.price.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
        } else {
            // An `above_proof` of "2" marks the group as unavailable: grey text, grey background
            // and a disabled content layout.
            if (item?.above_proof == "2") {
                binding.contextLayout.isEnabled = false
                binding.contextLayout.setBackgroundResource(R.drawable.bg_efefef_5_shape)
                binding.name.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_8f8f8f
                    )
                )
                binding.price.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_8f8f8f
                    )
                )
            } else {
                binding.contextLayout.isEnabled = true
                binding.contextLayout.setBackgroundResource(R.drawable.bg_white_5_ccc_1_shape)
                binding.name.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                binding.price.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
            }
        }
        // This block runs after the one above and sets the same properties, so its result is what
        // the row finally shows. Only children whose `above_proof` is not "2" are counted. For
        // example, children [selected, selected with above_proof "2", unselected] give a count of
        // 1, so the badge shows " 1 " and the row turns blue. A count of zero falls back to
        // styling by the group's `above_proof` alone.
        if ((item?.car_estimate_price_bean_list?.filter {(it.above_proof != "2")}?.count { (it.isSelect) } ?: 0) > 0) {
            binding.numberSelect.visibility = View.VISIBLE
            binding.numberSelect.text = " ${item?.car_estimate_price_bean_list?.filter {(it.above_proof != "2")}?.count { (it.isSelect) } ?: 0} "
            binding.contextLayout.isEnabled = true
            binding.contextLayout.setBackgroundResource(R.drawable.bg_208cff9_5_208cff_1_shape)
            binding.name.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
            binding.price.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_208cff
                )
            )
        } else {
            binding.numberSelect.visibility = View.GONE
            if (item?.above_proof == "2") {
                binding.contextLayout.isEnabled = false
                binding.contextLayout.setBackgroundResource(R.drawable.bg_efefef_5_shape)
                binding.name.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_8f8f8f
                    )
                )
                binding.price.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_8f8f8f
                    )
                )
            } else {
                binding.contextLayout.isEnabled = true
                binding.contextLayout.setBackgroundResource(R.drawable.bg_white_5_ccc_1_shape)
                binding.name.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                binding.price.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
            }
        }
        // 全选按钮
        helper.itemView.setOnClickListener {
            // Toggles by the children, not by the group flag. If no child at all is selected, the
            // group becomes selected; if any child is selected, even one with `above_proof` "2",
            // the group is cleared. A null child list clears it.
            data[helper.adapterPosition].isSelect = item?.car_estimate_price_bean_list?.none {
                it.isSelect
            } ?: false
            // Copies the new group flag onto every selectable child and always clears children
            // with `above_proof` "2", so those can never be picked through select-all.
            data[helper.adapterPosition].car_estimate_price_bean_list?.forEach {
                if (it.above_proof != "2") {
                    it.isSelect = data[helper.adapterPosition].isSelect
                } else {
                    it.isSelect = false
                }
            }
            // Sets the badge at once; the `notifyDataSetChanged` below rebinds the row, which
            // recomputes the badge text from the child flags.
            if (data[helper.adapterPosition].isSelect) {
                binding.numberSelect.visibility = View.VISIBLE
            } else {
                binding.numberSelect.visibility = View.GONE
            }
            // The host is told the position before the redraw, so the changed flags are already in
            // place when it reads them.
            onSelectAll.invoke(helper.adapterPosition)
            notifyDataSetChanged()
        }
    }

}
