/*
 * Renders the payees of a reimbursement as rows with name and amount, and passes taps on the view,
 * delete and account controls to the caller as row positions. Only an mType of
 * "reimbursement_create" shows the delete button and the account line. In that mode, a payee
 * without a card number gets a prompt that the caller handles through onSettingClick.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPayeeInfo
import com.dalmeren.businesstravel.databinding.ItemReimbursementPayeeBinding

/**
 * 类名：DetailPayeeAdapter
 *
 */
class DetailPayeeAdapter(
    data: ArrayList<ReimbursementPayeeInfo>?, private val mType: String,
    val onViewClick: (Int) -> Unit,
    val onDeleteClick: (Int) -> Unit,
    val onSettingClick: (Int) -> Unit,
) :
    BaseQuickAdapter<ReimbursementPayeeInfo, BaseViewHolder>(
        R.layout.item_reimbursement_payee, data
    ) {

    override fun convert(helper: BaseViewHolder, item: ReimbursementPayeeInfo) {
        val binding = ItemReimbursementPayeeBinding.bind(helper.itemView)

        binding.name.text = item.payee_name
        binding.price.text = "¥" + item.pay_price

        binding.toView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it stays right after
            // rows are inserted or removed.
            onViewClick(helper.adapterPosition)
        }
        binding.delete.visibility =
            if (mType == "reimbursement_create") View.VISIBLE else View.GONE
        binding.delete.setOnClickListener {
            onDeleteClick(helper.adapterPosition)
        }

        if (mType == "reimbursement_create") {
            binding.settingAccount.visibility = View.VISIBLE

            // Null and empty card numbers are treated alike: both show the blue prompt.
            if (item.bank_card_no == null || item.bank_card_no!!.isEmpty()) {
                binding.settingAccount.text = "请设置账号"
                binding.settingAccount.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_208cff
                    )
                )
                binding.settingAccount.setOnClickListener {
                    onSettingClick(helper.adapterPosition)
                }
            } else {
                binding.settingAccount.text = item.bank_card_no
                binding.settingAccount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_666666
                    )
                )
                // Rows are recycled, so this replaces any settings listener left from an earlier
                // binding of this view to a payee that had no account.
                binding.settingAccount.setOnClickListener { }
            }
        } else {
            binding.settingAccount.visibility = View.GONE
        }
    }
}
