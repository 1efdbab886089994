/*
 * Lists travel apply types and marks the one whose travel_type_code equals code, which is fixed at
 * construction, with a highlight color and a check mark.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ApplyType
import com.dalmeren.businesstravel.databinding.ItemApplyTypeBinding

class ApplyTypeAdapter(data: ArrayList<ApplyType>, val code: String, val onItemClick: (Int) -> Unit) :
    BaseQuickAdapter<ApplyType, BaseViewHolder>(R.layout.item_apply_type, data) {
    override fun convert(helper: BaseViewHolder, item: ApplyType?) {
        val mItemBinding = ItemApplyTypeBinding.bind(helper.itemView)
        mItemBinding.name.text = item?.travel_type_name
        // code is a non-null String, so a null item never matches and is drawn as unselected.
        mItemBinding.name.setTextColor(ContextCompat.getColor(mContext, if (code == item?.travel_type_code) R.color.color_208cff else R.color.color_333333))
        mItemBinding.checkMark.visibility = if (code == item?.travel_type_code) View.VISIBLE else View.GONE
        helper.itemView.setOnClickListener {
            // Only reports the position, so the marked row stays the same unless a new adapter
            // with another code is built.
            onItemClick(helper.adapterPosition)
        }
    }

}
