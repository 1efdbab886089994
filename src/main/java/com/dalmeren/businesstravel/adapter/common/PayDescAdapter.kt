/*
 * Shows a list of plain description strings, one per row, in a single text view.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemPayFlightDetailBinding

class PayDescAdapter(
    data: ArrayList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pay_flight_detail, data) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        val binding = ItemPayFlightDetailBinding.bind(holder.itemView)
        // A null item leaves the row empty, because TextView shows null text as empty.
        binding.tv.text = item
    }
}
