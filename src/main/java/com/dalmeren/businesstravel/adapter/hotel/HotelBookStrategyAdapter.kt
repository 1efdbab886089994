/*
 * Shows hotel property entries as name and value pairs, one row each.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPropInfo
import com.dalmeren.businesstravel.databinding.ItemBookStrategyLayoutBinding

class HotelBookStrategyAdapter(data: ArrayList<HotelPropInfo>) :
    BaseQuickAdapter<HotelPropInfo, BaseViewHolder>(
        R.layout.item_book_strategy_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: HotelPropInfo?) {
        val viewBinding = ItemBookStrategyLayoutBinding.bind(helper.itemView)
        // Null fields become empty strings, so a recycled row never keeps the previous entry's
        // text.
        viewBinding.name.text = item?.name ?: ""
        viewBinding.value.text = item?.value ?: ""
    }
}
