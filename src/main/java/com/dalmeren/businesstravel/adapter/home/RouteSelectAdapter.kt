/*
 * Lists BaseInfo entries by name, one text row each, and reports a tapped entry through onclick.
 */
package com.dalmeren.businesstravel.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.databinding.ItemRouteSelectLayoutBinding

class RouteSelectAdapter(
    data: ArrayList<BaseInfo>,
    val onclick: (BaseInfo?) -> Unit
) :
    BaseQuickAdapter<BaseInfo, BaseViewHolder>(
        R.layout.item_route_select_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        val viewBinding = ItemRouteSelectLayoutBinding.bind(helper.itemView)

        viewBinding.name.text = item?.name

        // The listener captures this bind's item, so a tap reports the entry currently shown; a
        // null item is passed on as null.
        helper.itemView.setOnClickListener {
            onclick(item)
        }
    }
}
