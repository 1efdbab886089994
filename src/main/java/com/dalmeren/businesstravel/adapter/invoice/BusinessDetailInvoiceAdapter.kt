/*
 * Binds each OrderInvoice into a row showing its status name and apply date as labelled text, with
 * a view button that hands the row's item, possibly null, back through onclickLook.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.OrderInvoice
import com.dalmeren.businesstravel.databinding.ItemBusinessDetailInvoiceLayoutBinding

class BusinessDetailInvoiceAdapter(
    data: ArrayList<OrderInvoice>, val onclickLook: (OrderInvoice?) -> Unit
) :
    BaseQuickAdapter<OrderInvoice, BaseViewHolder>(
        R.layout.item_business_detail_invoice_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: OrderInvoice?) {
        ItemBusinessDetailInvoiceLayoutBinding.bind(helper.itemView).apply {
            invoiceStatus.text = "发票状态：${item?.apply_status_name}"
            // The safe call skips the date when the binding holds no such view.
            invoiceApplyTime?.let { it.text = "申请开票日期：${item?.apply_time}" }
            lookInvoice.setOnClickListener {
                onclickLook.invoke(item)
            }
            // Elvis binds tighter than ==, so a null status compares as "" and hides the button;
            // only "3" shows it, and both branches set visibility so a recycled row never keeps
            // the old state.
            if (item?.apply_status ?: "" == "3") {
                lookInvoice.visibility = View.VISIBLE
            } else {
                lookInvoice.visibility = View.GONE
            }
        }
    }

}
