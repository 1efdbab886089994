/*
 * Shows invoice preview images, one per row. Each item is a string, such as a URL or file path,
 * that Glide loads asynchronously into the row's image view using the adapter's context mContext.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemInvoicePreviewImageLayoutBinding

class InvoicePreviewAdapter(
    data: ArrayList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_invoice_preview_image_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val binding = ItemInvoicePreviewImageLayoutBinding.bind(helper.itemView)
        Glide.with(mContext).load(item).into(binding.imageShow)
    }
}
