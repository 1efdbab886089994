/*
 * Builds one row per cancellation rule, showing a local-time range, a second range from start_time
 * and end_time, and the rule's description. Both ranges are formatted by the same four-way choice.
 * The view4 divider is hidden on the last row only.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.CancelInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalCancelDescLayoutBinding

import java.util.ArrayList

class InternationalHotelCancelAdapter(data: ArrayList<CancelInfo>) :
    BaseQuickAdapter<CancelInfo, BaseViewHolder>(
        R.layout.item_international_cancel_desc_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CancelInfo) {
        val binding = ItemInternationalCancelDescLayoutBinding.bind(helper.itemView)
        binding.apply {
            val start_time_local = item.start_time_local
            val end_time_local = item.end_time_local
            // There are four cases: both empty gives "-", both present gives "start-end", and only
            // a start gives the start alone. The remaining case gives the end alone, so a start of
            // "14:00" with an empty end shows "14:00".
            when {
                start_time_local.isNullOrEmpty() && end_time_local.isNullOrEmpty() -> {
                    roomLocalTime.text = "-"
                }

                start_time_local.isNullOrEmpty().not() && end_time_local.isNullOrEmpty()
                    .not() -> {
                    roomLocalTime.text = "$start_time_local-$end_time_local"
                }

                start_time_local.isNullOrEmpty().not() -> {
                    roomLocalTime.text = start_time_local
                }

                else -> {
                    // This branch is reached only when the start is null or empty and the end is
                    // not, so the end is shown on its own.
                    roomLocalTime.text = end_time_local ?: ""
                }
            }

            val start_time = item.start_time
            val end_time = item.end_time
            // The same four-way rule is applied to start_time and end_time for the beijingTime
            // view.
            when {
                start_time.isNullOrEmpty() && end_time.isNullOrEmpty() -> {
                    beijingTime.text = "-"
                }

                start_time.isNullOrEmpty().not() && end_time.isNullOrEmpty()
                    .not() -> {
                    beijingTime.text = "$start_time-$end_time"
                }

                start_time.isNullOrEmpty().not() -> {
                    beijingTime.text = start_time
                }

                else -> {
                    beijingTime.text = end_time ?: ""
                }
            }
            policyAndPrice.text = item.cancel_desc ?: ""

            // The holder's adapter position is compared with the size of the adapter's data list,
            // so only the final row loses its divider. Every other row sets it back to visible,
            // because a recycled holder may have been the last row before.
            if (helper.adapterPosition == data.size - 1) {
                view4.visibility = View.GONE
            } else {
                view4.visibility = View.VISIBLE
            }

        }
    }
}
