/*
 * Lists saved payee accounts with name, account type and account number. When mType is
 * "reimbursement_create", each row shows a check icon from isCheck for choosing a payee. In any
 * other mode, including the default empty string, the check is hidden and an edit button reports
 * its row position to onEditClick.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.PayeeInfo
import com.dalmeren.businesstravel.databinding.ItemMyPayeeBinding

/**
 * 类名：MyPayeeAdapter
 *
 */
class MyPayeeAdapter(
    data: ArrayList<PayeeInfo>?,
    private val mType: String? = "",
    val onEditClick: (Int) -> Unit,
) : BaseQuickAdapter<PayeeInfo, BaseViewHolder>(
    R.layout.item_my_payee, data
) {

    override fun convert(helper: BaseViewHolder, item: PayeeInfo) {
        val binding = ItemMyPayeeBinding.bind(helper.itemView)

        binding.name.text = "收款人：" + item.payee_name

        // payee_type 1, 2 and 3 map to Alipay, WeChat and bank card labels; any other value leaves
        // the type blank.
        binding.type.text = "账户类型：" + when (item.payee_type) {
            1 -> "支付宝"
            2 -> "微信"
            3 -> "银行卡"
            else -> ""
        }

        binding.account.text = "收款账户：" + item.bank_card_no

        binding.cb.visibility =
            if (mType == "reimbursement_create") View.VISIBLE else View.GONE

        binding.cb.setImageResource(
            if (item.isCheck) R.mipmap.check_true_round else R.mipmap.check_false_round
        )

        binding.edit.visibility =
            if (mType == "reimbursement_create") View.GONE else View.VISIBLE

        binding.edit.setOnClickListener {
            onEditClick(helper.adapterPosition)
        }
    }
}
