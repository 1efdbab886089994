/*
 * Binds each HomeBusinessInfo to an item_home_other_business_layout row, setting its image and
 * title, and passes the tapped row's adapter position to onclick.
 */
package com.dalmeren.businesstravel.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.HomeBusinessInfo
import com.dalmeren.businesstravel.databinding.ItemHomeOtherBusinessLayoutBinding

class HomeOtherBusinessAdapter(
    data: ArrayList<HomeBusinessInfo>,
    val onclick: (index: Int) -> Unit,
) : BaseQuickAdapter<HomeBusinessInfo, BaseViewHolder>(
    R.layout.item_home_other_business_layout, data
) {
    override fun convert(helper: BaseViewHolder, item: HomeBusinessInfo?) {
        helper.itemView.apply {
            ItemHomeOtherBusinessLayoutBinding.bind(this).apply {
                // A null item gives resource id 0 rather than an image id.
                showImage.setImageResource(item?.imageId ?: 0)
                title.text = item?.title
            }
            setOnClickListener {
                // The position is read when the tap happens, so it reflects any rows inserted or
                // removed since binding.
                onclick.invoke(helper.adapterPosition)
            }
        }

    }
}
