/*
 * Binds each invoice record into an item_invoice_layout row and sends two kinds of taps back to
 * the caller through the constructor lambdas. The look button reports the item to onclickLook, and
 * a tap anywhere else on the row reports it to onSelectInvoice. Rows are recycled, so convert sets
 * every view and listener again on each bind.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.InvoiceListInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceLayoutBinding
import com.jaychang.st.SimpleText

class MyInvoiceAdapter(data: ArrayList<InvoiceListInfo>, val onclickLook: (invoiceListInfo: InvoiceListInfo?) -> Unit, val onSelectInvoice: (invoiceListInfo: InvoiceListInfo?) -> Unit) : BaseQuickAdapter<InvoiceListInfo, BaseViewHolder>(R.layout.item_invoice_layout, data) {
    override fun convert(helper: BaseViewHolder, item: InvoiceListInfo?) {
        val dataBind = ItemInvoiceLayoutBinding.bind(helper.itemView)
        dataBind.type.text = item?.invoice_type_desc
        dataBind.invoiceTime.text = item?.open_time ?:""
        dataBind.invoiceMoney.text = SimpleText.from("¥${item?.total_price}")
        // The time label and its value are shown or hidden together, and a blank or
        // whitespace-only open_time hides both.
        if (!item?.open_time.isNullOrBlank()) {
            dataBind.invoiceTimeText.visibility = View.VISIBLE
            dataBind.invoiceTime.visibility = View.VISIBLE
        } else {
            dataBind.invoiceTimeText.visibility = View.GONE
            dataBind.invoiceTime.visibility = View.GONE
        }
        dataBind.look.setOnClickListener(View.OnClickListener { onclickLook.invoke(item) })

        helper.itemView.setOnClickListener(View.OnClickListener { onSelectInvoice.invoke(item) })
    }

}
