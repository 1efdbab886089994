/*
 * Renders CommonData options as check rows for an invoice filter, drawing a ticked or unticked
 * image from isSelect with the name beside it. The adapter never changes isSelect itself: a tap
 * only reports the row's position through onClick, so the caller must update the data and refresh.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.CommonData
import com.dalmeren.businesstravel.databinding.ItemBusinessFiltrateInvoiceLayoutBinding

class BusinessFiltrateInvoiceSelectAdapter(
    data: ArrayList<CommonData>?, val onClick: (Int) -> Unit
) : BaseQuickAdapter<CommonData, BaseViewHolder>(
    R.layout.item_business_filtrate_invoice_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: CommonData?) {
        ItemBusinessFiltrateInvoiceLayoutBinding.bind(helper.itemView).apply {
            if (item?.isSelect == true) {
                showImage.setImageResource(R.mipmap.check_true)
            } else {
                showImage.setImageResource(R.mipmap.check_false)
            }
            businessType.text = item?.name ?: ""
            // adapterPosition is read at tap time, so it follows moves made after binding; it is
            // -1 when the holder has no position.
            helper.itemView.setOnClickListener {
                onClick.invoke(helper.adapterPosition)
            }
        }
    }

}
