/*
 * Lists cancel reasons as plain strings, with at most one row marked selected, held as a position
 * in choosePos.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemChangeRefundBinding

class CarCancelReasonAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_change_refund, data) {

    /**
     * -1 means no row is selected.
     */
    private var choosePos = -1

    var choose: Int
        get() = choosePos
        set(pos) {
            choosePos = pos
            // Redraws every row so the old choice is cleared and the new one set; for example,
            // choose = 2 selects the third row.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: String) {
        val mItemBinding = ItemChangeRefundBinding.bind(helper.itemView)
        mItemBinding.nameTv.text = item
        mItemBinding.nameTv.isSelected = choosePos == helper.adapterPosition
    }
}
