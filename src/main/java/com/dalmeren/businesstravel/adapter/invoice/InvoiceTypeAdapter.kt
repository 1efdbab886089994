/*
 * Shows invoice type names as a plain list and reports the tapped item to onClick.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.InvoiceTypeInfo
import com.dalmeren.businesstravel.databinding.ItemResultListBinding

class InvoiceTypeAdapter(
    data: ArrayList<InvoiceTypeInfo>, val onClick: (InvoiceTypeInfo?) -> Unit
) : BaseQuickAdapter<InvoiceTypeInfo, BaseViewHolder>(
    R.layout.item_result_list,
    data
) {
    override fun convert(helper: BaseViewHolder, item: InvoiceTypeInfo?) {
        val binding = ItemResultListBinding.bind(helper.itemView)
        binding.nameTv.text = item?.name
        // The listener is set again on each bind, so a recycled row reports the item it now shows,
        // which may be null.
        helper.itemView.setOnClickListener {
            onClick.invoke(item)
        }
    }
}
