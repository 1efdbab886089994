/*
 * Binds each HomeBusinessInfo in the list to an item_home_business_layout row, showing its image
 * and title, and reports a tap on the row to the caller through onclick as the row's adapter
 * position.
 */
package com.dalmeren.businesstravel.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.HomeBusinessInfo
import com.dalmeren.businesstravel.databinding.ItemHomeBusinessLayoutBinding

class HomeBusinessAdapter(
    data: ArrayList<HomeBusinessInfo>,
    val onclick: (index: Int) -> Unit,
) :
    BaseQuickAdapter<HomeBusinessInfo, BaseViewHolder>(R.layout.item_home_business_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HomeBusinessInfo?) {
        helper.itemView.apply {
            ItemHomeBusinessLayoutBinding.bind(this).apply {
                // A null item gives resource id 0 instead of an image id.
                showImage.setImageResource(item?.imageId ?: 0)
                title.text = item?.title
            }

            setOnClickListener {
                // The position is read when the tap happens, so it follows later inserts or
                // removals.
                onclick.invoke(helper.adapterPosition)
            }

        }
    }
}
