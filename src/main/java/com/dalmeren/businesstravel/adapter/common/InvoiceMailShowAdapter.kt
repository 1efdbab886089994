/*
 * Shows read-only receiver rows. The name label gets a prefix chosen by the item's type code, and
 * the email goes into mailEt. The divider is hidden under the last row.
 */
package com.dalmeren.businesstravel.adapter.common

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.ReceiverListInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceDetailShowEmailLayoutBinding

class InvoiceMailShowAdapter(
    var data: ArrayList<ReceiverListInfo>,
) : BaseQuickAdapter<ReceiverListInfo, BaseViewHolder>(R.layout.item_invoice_detail_show_email_layout, data) {

    override fun convert(holder: BaseViewHolder, item: ReceiverListInfo?) {
        val binding = ItemInvoiceDetailShowEmailLayoutBinding.bind(holder.itemView)
        val type = item?.type ?: ""
        // Type "1" gives "预订人-", "2" gives "出行人-", and any other value, including null, gives
        // "其它-".
        if (type == "1") {
            binding.name.text = "预订人-" + (item?.name ?: "")
        } else if (type == "2") {
            binding.name.text = "出行人-" + (item?.name ?: "")
        } else {
            binding.name.text = "其它-" + (item?.name ?: "")
        }
        binding.mailEt.setText(item?.email ?: "")
        // With 3 items, only position 2 hides view1. The else branch shows it again on recycled
        // views.
        if (holder.adapterPosition == data.size - 1) {
            binding.view1.visibility = View.GONE
        } else {
            binding.view1.visibility = View.VISIBLE
        }
    }
}
