/*
 * Lists baggage allowances, one row per BaggageInfo, pairing a city with its Chinese baggage
 * description.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.BaggageInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalLuggageBinding

class InternationLuggageInAdapter(data: ArrayList<BaggageInfo>?):BaseQuickAdapter<BaggageInfo,BaseViewHolder>(R.layout.item_international_luggage,data) {
    override fun convert(helper: BaseViewHolder, item: BaggageInfo?) {
        val binding = ItemInternationalLuggageBinding.bind(helper.itemView)
        binding.city.text = item?.city.orEmpty()
        // If either baggage_info or cn_baggage is null, the text falls back to an empty string, so
        // the row still binds with a blank description.
        binding.luggageDesc.text = item?.baggage_info?.cn_baggage.orEmpty()
    }
}
