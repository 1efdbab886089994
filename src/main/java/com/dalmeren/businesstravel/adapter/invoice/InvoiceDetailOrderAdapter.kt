/*
 * Lists plain strings, one per row, showing each as the row's name and passing it back through
 * onclick when the row is tapped; a null entry shows and reports "" instead.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemInvoiceOrderLayoutBinding

class InvoiceDetailOrderAdapter(data: ArrayList<String>, val onclick: (String) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_invoice_order_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        ItemInvoiceOrderLayoutBinding.bind(helper.itemView).apply {
            name.text = (item ?: "")
            helper.itemView.setOnClickListener {
                onclick.invoke(item ?: "")
            }
        }
    }
}
