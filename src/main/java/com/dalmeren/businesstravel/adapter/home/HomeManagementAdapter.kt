/*
 * Binds each HomeManagementInfo to an item_home_management_adapter row, using its name as the
 * label and its id as a drawable resource shown above that label. A tap on the row hands the row's
 * current adapter position to onclick.
 */
package com.dalmeren.businesstravel.adapter.home

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.HomeManagementInfo
import com.dalmeren.businesstravel.databinding.ItemHomeManagementAdapterBinding

class HomeManagementAdapter(
    data: ArrayList<HomeManagementInfo>,
    val onclick: (index: Int) -> Unit,
) : BaseQuickAdapter<HomeManagementInfo, BaseViewHolder>(
    R.layout.item_home_management_adapter, data
) {
    override fun convert(helper: BaseViewHolder, item: HomeManagementInfo?) {
        helper.itemView.apply {
            ItemHomeManagementAdapterBinding.bind(this).apply {
                descTv.text = item?.name ?: ""
                // The second argument of the relative setter is the top slot, so the icon sits
                // above the text at the drawable's own intrinsic size.
                descTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(mContext, item?.id ?: 0), null, null
                )
            }
            setOnClickListener {
                // The position is read at tap time rather than bind time.
                onclick.invoke(helper.adapterPosition)
            }
        }
    }
}
