/*
 * Binds each reimbursement expense entry into a row of the item_detail_expense layout. Each row
 * shows the fee type name, the amount and a date/payment-type line, and a tap on the amount goes
 * to the caller through onPriceClick with the row's position.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementExpenseInfo
import com.dalmeren.businesstravel.databinding.ItemDetailExpenseBinding

/**
 * 类名：DetailExpenseAdapter
 *
 */
class DetailExpenseAdapter(
    data: ArrayList<ReimbursementExpenseInfo>?, var mType: String,
    val onPriceClick: (Int) -> Unit,
) : BaseQuickAdapter<ReimbursementExpenseInfo, BaseViewHolder>(
    R.layout.item_detail_expense, data
) {

    override fun convert(helper: BaseViewHolder, item: ReimbursementExpenseInfo) {
        val binding = ItemDetailExpenseBinding.bind(helper.itemView)
        binding.name.text = item.fee_typ_name
        binding.txt.text = mContext.getString(R.string.reimbursement_amount_)
        binding.price.text = item.bill_price
        // Keeps only the text before the first space of sale_time, so a value "D T" shows as "D/"
        // followed by pay_type_desc.
        binding.time.text = item.sale_time?.split(" ")?.get(0) + "/" + item.pay_type_desc

        binding.price.setOnClickListener {
            onPriceClick(helper.adapterPosition)
        }
    }
}
