/*
 * Shows one row per baggage entry of an international order, with the city and its baggage
 * description.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.IntlFlightLuggage
import com.dalmeren.businesstravel.databinding.ItemInternationalOrderDetailLuggageBinding

class InternationOrderDetailLuggageAdapter(data: ArrayList<IntlFlightLuggage>) : BaseQuickAdapter<IntlFlightLuggage, BaseViewHolder>(
    R.layout.item_international_order_detail_luggage,
    data
) {
    override fun convert(helper: BaseViewHolder, item: IntlFlightLuggage?) {
        val itemBinding = ItemInternationalOrderDetailLuggageBinding.bind(helper.itemView)
        // A null item or a null field falls back to an empty string for that text.
        itemBinding.city.text = item?.city ?: ""
        itemBinding.luggageDesc.text = item?.desc ?: ""
    }
}
