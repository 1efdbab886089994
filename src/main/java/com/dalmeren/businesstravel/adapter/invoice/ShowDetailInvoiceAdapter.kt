/*
 * Lists an order's invoices with their status and date, and passes the bound item to onclickLook
 * when its look button is tapped.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.InvoiceStatusInfo
import com.dalmeren.businesstravel.databinding.ItemBusinessDetailInvoiceLayoutBinding

class ShowDetailInvoiceAdapter(data: ArrayList<InvoiceStatusInfo>, val onclickLook: (invoiceStatusInfo: InvoiceStatusInfo?) -> Unit) : BaseQuickAdapter<InvoiceStatusInfo, BaseViewHolder>(R.layout.item_business_detail_invoice_layout, data) {
    override fun convert(helper: BaseViewHolder, item: InvoiceStatusInfo?) {
        val binding = ItemBusinessDetailInvoiceLayoutBinding.bind(helper.itemView)
        // Only invoice_status "3" adds the invoiced label after the status prefix; every other
        // value, including null, shows the prefix alone.
        binding.invoiceStatus.text = "发票状态："+if (item?.invoice_status=="3"){
            "已开票"
        }else{
            ""
        }

        // invoice_date is appended with no formatting; a missing date shows nothing after the prefix.
        binding.invoiceApplyTime.text = "开票日期："+(item?.invoice_date ?: "")
        binding.lookInvoice.setOnClickListener { onclickLook.invoke(item) }
        // Visibility is set to VISIBLE on every bind, so the button shows on every row.
        binding.lookInvoice.visibility = View.VISIBLE
    }

}
