/*
 * Shows sent-email rows, putting each SendEmailInfo's name and address into the row's two fields.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceOrderSendShowLayoutBinding

class OrderSendEmailAdapter(
    var data: ArrayList<SendEmailInfo>?,
) : BaseQuickAdapter<SendEmailInfo, BaseViewHolder>(R.layout.item_invoice_order_send_show_layout, data) {

    override fun convert(holder: BaseViewHolder, item: SendEmailInfo?) {
        val binding = ItemInvoiceOrderSendShowLayoutBinding.bind(holder.itemView)
        // A null item or null fields give empty text rather than leaving a recycled row's old
        // values.
        binding.name.text = item?.name ?: ""
        binding.mailEt.setText(item?.address ?: "")
    }
}
