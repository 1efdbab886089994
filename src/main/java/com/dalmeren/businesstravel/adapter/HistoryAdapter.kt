/*
 * Shows search-history strings, with the special entry 清空 drawn in a different colour from the
 * ordinary entries. When mType is 2, each ordinary entry is split on '-' and both parts are
 * reduced with extractChinese before being rejoined with '-'.
 */
package com.dalmeren.businesstravel.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemHistoryBinding
import com.dalmeren.businesstravel.utils.AlphabetReplaceMethod
import com.dalmeren.businesstravel.utils.extractChinese

class HistoryAdapter(data: ArrayList<String>,val mType : Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        ItemHistoryBinding.bind(helper.itemView).apply {
            tv.transformationMethod = AlphabetReplaceMethod()
            // This branch requires at least one '-' in the item, because get(1) reads the second
            // part; any parts after the second are dropped.
            if (mType == 2 && item != "清空"){
                tv.text = "${extractChinese(item?.split("-")?.get(0)) + "-" + extractChinese(item?.split("-")?.get(1))}"
            } else {
                tv.text = "${item ?: ""}"
            }

            if (item == "清空"){
                tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_d3cfcf))
            }
        }
    }
}
