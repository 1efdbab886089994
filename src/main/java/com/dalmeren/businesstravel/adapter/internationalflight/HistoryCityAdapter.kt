/*
 * Binds recent-search strings into the shared city row layout and passes the full string back
 * through onHistoryClick.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R

class HistoryCityAdapter(data: List<String>?, val onHistoryClick: (cityNameCode: String) -> Unit) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_hot_history, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // The display drops the last three characters, so an eight-character item shows its first
        // five; each item must have at least three characters.
        helper!!.itemView.findViewById<TextView>(R.id.city).setText(item.substring(0, item.length - 3))
        helper!!.itemView.setOnClickListener {
            onHistoryClick((item))
        }
    }
}
