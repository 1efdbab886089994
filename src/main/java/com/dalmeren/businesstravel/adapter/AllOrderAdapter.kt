/*
 * Lists order entry points as titled tiles with an icon above the text, and reports taps by row
 * position.
 */
package com.dalmeren.businesstravel.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.OrderEntryInfo
import com.dalmeren.businesstravel.databinding.ItemAllOrderBinding

class AllOrderAdapter(data: ArrayList<OrderEntryInfo>, val onItemClick: (Int) -> Unit) :
    BaseQuickAdapter<OrderEntryInfo, BaseViewHolder>(R.layout.item_all_order, data) {

    override fun convert(helper: BaseViewHolder, item: OrderEntryInfo?) {
        val mItemBinding = ItemAllOrderBinding.bind(helper.itemView)
        mItemBinding.title.text = item?.name
        // The drawable goes in the top slot, and a null item yields no icon instead of a crash.
        mItemBinding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            item?.let { ContextCompat.getDrawable(mContext, it.drawableId) },
            null, null
        )
        helper.itemView.setOnClickListener {
            // Passes the position rather than the item, so the callback must index into the same
            // list the adapter shows.
            onItemClick(helper.adapterPosition)
        }
    }
}
