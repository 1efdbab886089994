/*
 * Summarises each order linked to an invoice as a card titled by travel_route, followed by booking
 * time, check-in time and guest names after fixed Chinese labels, where a missing field leaves
 * just the label. Tapping the card reports the order_id, or "" when absent, through onLookDetail.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.OrderInfoDesc
import com.dalmeren.businesstravel.databinding.ItemInvoiceDetailOrderShowLayoutBinding

class InvoiceDetailOrderShowAdapter(
    data: ArrayList<OrderInfoDesc>,
    val onLookDetail: (String) -> Unit
) : BaseQuickAdapter<OrderInfoDesc, BaseViewHolder>(
    R.layout.item_invoice_detail_order_show_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: OrderInfoDesc?) {
        ItemInvoiceDetailOrderShowLayoutBinding.bind(helper.itemView).apply {
            hotelName.text = item?.travel_route ?: ""
            orderTime.text = "预订时间：${item?.book_time ?: ""}"
            inTime.text = "入住时间：${item?.travel_start_time ?: ""}"
            inPeople.text = "入住人员：${item?.passenger_names ?: ""}"
            mainLayout.setOnClickListener {
                onLookDetail.invoke(item?.order_id ?: "")
            }
        }
    }

}
