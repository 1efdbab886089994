/*
 * Shows saved history entries, each a plain string, as tappable city chips.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemCityHotHistoryBinding
import com.dalmeren.businesstravel.utils.extractChinese

class InternationHistoryCityAdapter(data:List<String>?,val onHistoryClick:(String)->Unit):BaseQuickAdapter<String,BaseViewHolder>(
    R.layout.item_city_hot_history,data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val binding = ItemCityHotHistoryBinding.bind(helper.itemView)

        // The chip shows only the Chinese characters that extractChinese pulls out of the entry.
        // The click still hands back the full stored string unchanged.
        binding.city.text = extractChinese(item)

        helper.itemView.setOnClickListener {
            onHistoryClick(item)
        }
    }
}
