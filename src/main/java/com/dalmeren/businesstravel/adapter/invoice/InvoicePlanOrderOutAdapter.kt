package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo

class InvoicePlanOrderOutAdapter(
    data: ArrayList<CommonOpenInvoiceListNewInfo>,
    var onIsSelect: () -> Unit,
    var onLookDetail: (order_id: String) -> Unit
) : BaseQuickAdapter<CommonOpenInvoiceListNewInfo, BaseViewHolder>(
    R.layout.item_invoice_plan_order_out_layout,
    data
) {

    /**
     * Starts as the same list given to the adapter. setData only reassigns this field and does not
     * notify the adapter.
     */
    private var dataList = data

    fun getData_2(): ArrayList<CommonOpenInvoiceListNewInfo> {
        return dataList
    }

    fun setData(data: ArrayList<CommonOpenInvoiceListNewInfo>) {
        dataList = data
    }

    override fun convert(helper: BaseViewHolder, item: CommonOpenInvoiceListNewInfo?) {
        // Items are not bound to any views
    }
}
