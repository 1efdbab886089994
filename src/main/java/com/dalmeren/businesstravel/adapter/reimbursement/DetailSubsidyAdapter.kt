/*
 * Shows each subsidy entry in the same item_detail_expense layout used for expenses. It fills the
 * row with the user name, the ksrq and jsrq range joined by "至", and the subsidy total, and passes
 * taps on the amount to onPriceClick with the row's current position.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementSubsidyInfo
import com.dalmeren.businesstravel.databinding.ItemDetailExpenseBinding

/**
 * 类名：DetailSubsidyAdapter
 *
 */
class DetailSubsidyAdapter(
    data: ArrayList<ReimbursementSubsidyInfo>?,
    val onPriceClick: (Int) -> Unit,
) :
    BaseQuickAdapter<ReimbursementSubsidyInfo, BaseViewHolder>(
        R.layout.item_detail_expense, data
    ) {

    override fun convert(helper: BaseViewHolder, item: ReimbursementSubsidyInfo) {
        val binding = ItemDetailExpenseBinding.bind(helper.itemView)
        binding.name.text = item.user_name
        binding.time.text = item.ksrq + "至" + item.jsrq
        // Only this label resource differs from the expense rows, which use reimbursement_amount_.
        binding.txt.text = mContext.getString(R.string.subsidy_amount_)
        binding.price.text = item.subsidy_total_money

        binding.price.setOnClickListener {
            onPriceClick(helper.adapterPosition)
        }
    }
}
