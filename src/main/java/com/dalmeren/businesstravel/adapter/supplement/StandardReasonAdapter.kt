/*
 * Shows standard reasons as single-choice rows, each with a description and a check icon. The
 * selected row is stored as an adapter position in mChoose, which starts at the first row.
 * Assigning choose redraws every row so that both the old and the new selection update their
 * icons.
 */
package com.dalmeren.businesstravel.adapter.supplement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.supplement.StandardReasonResponse
import com.dalmeren.businesstravel.databinding.ItemStandardReasonBinding

class StandardReasonAdapter(data: ArrayList<StandardReasonResponse>?): BaseQuickAdapter<StandardReasonResponse, BaseViewHolder>(R.layout.item_standard_reason,data) {

    private var mChoose = 0

    var choose: Int
        get() = mChoose
        set(choose) {
            mChoose = choose
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: StandardReasonResponse) {
        ItemStandardReasonBinding.bind(helper.itemView).apply {
            name.text = item.description
            // A row is checked only when its adapter position equals mChoose, so a choose value
            // outside the list range leaves no row checked.
            cb.setImageResource(if (helper.adapterPosition == mChoose) R.mipmap.check_true_single else R.mipmap.check_false_round)
        }
    }
}
