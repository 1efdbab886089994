/*
 * Binds per-city baggage rows that show the city and two per-person piece counts, one from
 * baggage_info and one from free_baggage_info. Each count is handled separately.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.BaggageInfo

class LuggageAdapter(data: ArrayList<BaggageInfo>?) : BaseQuickAdapter<BaggageInfo, BaseViewHolder>(R.layout.item_international_luggage, data) {
  @SuppressLint("SetTextI18n")
  override fun convert(helper: BaseViewHolder, item: BaggageInfo) {
    helper.itemView.findViewById<TextView>(R.id.city).text = item.city ?: ""
    // If the info object or its piece count is missing, the field is cleared rather than showing
    // "每人null件"; a count of 2 renders as "每人2件".
    if (item.baggage_info?.baggage_piece == null) {
      helper.itemView.findViewById<TextView>(R.id.luggage_num).text = ""
    } else {
      helper.itemView.findViewById<TextView>(R.id.luggage_num).text = "每人" + item.baggage_info?.baggage_piece + "件"
    }
    if (item.free_baggage_info?.baggage_piece == null) {
      helper.itemView.findViewById<TextView>(R.id.free_num).text = ""
    } else {
      helper.itemView.findViewById<TextView>(R.id.free_num).text = "每人" + item.free_baggage_info?.baggage_piece + "件"
    }
  }
}
