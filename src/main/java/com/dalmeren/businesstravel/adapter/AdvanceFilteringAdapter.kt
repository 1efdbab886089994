/*
 * Draws one filter option per row and reports taps to the caller as the adapter's type plus the
 * tapped item. The highlighted look follows item.isSelected alone, and nothing here changes that
 * flag, so the caller must update items and refresh the list for a tap to show.
 */
package com.dalmeren.businesstravel.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.TrainListDateInfo
import com.dalmeren.businesstravel.databinding.ItemDialogAdvanceFilteringBinding

class AdvanceFilteringAdapter(
    data: ArrayList<TrainListDateInfo>?,
    val type: Int,
    val onItemClick: (type: Int, TrainListDateInfo?) -> Unit
) :
    BaseQuickAdapter<TrainListDateInfo, BaseViewHolder>(
        R.layout.item_dialog_advance_filtering,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: TrainListDateInfo?) {
        val mItemBinding = ItemDialogAdvanceFilteringBinding.bind(helper.itemView)
        // Set on every bind, so a recycled row always reports the item it currently shows.
        helper.itemView.setOnClickListener {
            onItemClick(type, item)
        }
        // Types 1 and 2 append a fixed suffix character to valueString, any other type shows
        // valueString as it is, and a null value becomes an empty string.
        when (type) {
            1, 2 -> mItemBinding.itemDialogTicketListAdvanceFilteringSeatType.text =
                "${item?.valueString ?: ""}站"

            else -> mItemBinding.itemDialogTicketListAdvanceFilteringSeatType.text =
                item?.valueString ?: ""
        }

        // A null item counts as unselected.
        if (item?.isSelected == true) {
            mItemBinding.itemDialogTicketListAdvanceFilteringSeatType.setBackgroundResource(R.drawable.bg_208cff_4_31_shape)
            mItemBinding.itemDialogTicketListAdvanceFilteringSeatType.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
        } else {
            mItemBinding.itemDialogTicketListAdvanceFilteringSeatType.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape)
            mItemBinding.itemDialogTicketListAdvanceFilteringSeatType.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
        }
    }
}
