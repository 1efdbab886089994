/*
 * Shows each HotelPropInfo as a name and value pair in one row.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.HotelPropInfo

class HotelBookStrategyAdapter(data: ArrayList<HotelPropInfo>) :
        BaseQuickAdapter<HotelPropInfo, BaseViewHolder>(R.layout.item_book_strategy_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelPropInfo?) {
        // Falling back to an empty string rewrites both fields on every bind, so a recycled row
        // never keeps the previous item's text when the item or a field is null.
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name ?: ""
        helper.itemView.findViewById<TextView>(R.id.value).text = item?.value ?: ""


    }
}
