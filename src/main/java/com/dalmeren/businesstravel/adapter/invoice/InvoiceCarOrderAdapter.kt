/*
 * Supplies CommonOpenInvoiceListNewInfo rows to a list through BaseQuickAdapter, which inflates
 * item_invoice_car_order_layout for each holder and calls convert on every bind.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceCarOrderLayoutBinding

class InvoiceCarOrderAdapter(
    data: ArrayList<CommonOpenInvoiceListNewInfo>,
    val onIsSelect: () -> Unit
) : BaseQuickAdapter<CommonOpenInvoiceListNewInfo, BaseViewHolder>(
    R.layout.item_invoice_car_order_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: CommonOpenInvoiceListNewInfo?) {
        // bind throws if the row view lacks a view the generated binding requires.
        ItemInvoiceCarOrderLayoutBinding.bind(helper.itemView).apply {
        }
    }

}
