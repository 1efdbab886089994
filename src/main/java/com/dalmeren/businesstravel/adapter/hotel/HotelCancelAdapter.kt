/*
 * Renders hotel cancellation rules as a stacked list. The first row shows a header block, and
 * every row except the last shows a divider view. Each row carries the rule's time description and
 * policy text.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CancelRuleForNewInfo
import com.dalmeren.businesstravel.databinding.ItemHotelCancelDescLayoutBinding

class HotelCancelAdapter(data: ArrayList<CancelRuleForNewInfo>?) :
    BaseQuickAdapter<CancelRuleForNewInfo, BaseViewHolder>(
        R.layout.item_hotel_cancel_desc_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CancelRuleForNewInfo) {
        val viewBinding = ItemHotelCancelDescLayoutBinding.bind(helper.itemView)

        // Visibility is set in both branches because holders are recycled: a holder that was first
        // must hide the header when it is rebound further down.
        if (helper.adapterPosition == 0) {
            viewBinding.topLayout.visibility = View.VISIBLE
        } else {
            viewBinding.topLayout.visibility = View.GONE
        }

        viewBinding.beijingTimeText.text = "${item.time_desc ?: ""}"
        viewBinding.policyAndPriceText.text = item.desc

        // With a single rule the row is both first and last, so the header is shown and the
        // divider is hidden.
        if (helper.adapterPosition == data.size - 1) {
            viewBinding.view1.visibility = View.GONE
        } else {
            viewBinding.view1.visibility = View.VISIBLE
        }
    }
}
