/*
 * Renders one row per passenger-type baggage entry, and each row nests a vertical list of that
 * entry's baggage lines. convert binds the row view, builds a heading from the passenger type,
 * then gives the inner RecyclerView a new layout manager and an InternationLuggageInAdapter.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.InterBaggageInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalFlightLuggageOutLayoutBinding

class InternationLuggageOutAdapter(data: ArrayList<InterBaggageInfo>?) : BaseQuickAdapter<InterBaggageInfo, BaseViewHolder>(R.layout.item_international_flight_luggage_out_layout,
    data) {

    override fun convert(helper: BaseViewHolder, item: InterBaggageInfo?) {
        val layoutBinding = ItemInternationalFlightLuggageOutLayoutBinding.bind(helper.itemView)
        // "ADT" maps to adult and "CNN" to child; any other value, including a null item or type,
        // falls through to infant.
        layoutBinding.luggageRule.text = "行李额规定（${when (item?.passenger_type) {
            "ADT" -> {
                "成人"
            }
            "CNN" -> {
                "儿童"
            }
            else -> {
                "婴儿"
            }
        }}）"
        layoutBinding.luggageRv.layoutManager = LinearLayoutManager(mContext)
        // A new inner adapter is built on every bind, so a recycled row shows only the current
        // item's baggage list.
        layoutBinding.luggageRv.adapter = InternationLuggageInAdapter(item?.baggageInfoList)
    }
}
