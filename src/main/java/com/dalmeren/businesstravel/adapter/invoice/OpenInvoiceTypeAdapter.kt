/*
 * Renders invoice type choices as cards whose highlight comes from each item's is_default field.
 * The adapter never changes is_default itself; a tap only hands the row position to onclick, so
 * the caller must update the flags and refresh the list for the highlight to move.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.SelectInvoiceTypeInfo
import com.dalmeren.businesstravel.databinding.ItemSelectOpenInvoiceTypeLayoutBinding

class OpenInvoiceTypeAdapter(data: ArrayList<SelectInvoiceTypeInfo>, val onclick: (position: Int) -> Unit) : BaseQuickAdapter<SelectInvoiceTypeInfo, BaseViewHolder>(R.layout.item_select_open_invoice_type_layout, data) {
    override fun convert(helper: BaseViewHolder, item: SelectInvoiceTypeInfo?) {
        val binding = ItemSelectOpenInvoiceTypeLayoutBinding.bind(helper.itemView)
        binding.invoiceTypeName.text = item?.label ?:""
        binding.invoiceTypeDesc.text = item?.desc ?:""

        // Only the exact string "1" gets the highlighted background, the checked icon and blue
        // text; "0", any other value or a null item falls into the grey unchecked style.
        when (item?.is_default) {
            "1" -> {
                binding.contextLayout.setBackgroundResource(R.drawable.bg_208cff_9_8_208cff_1_shape)
                binding.select.setImageResource(R.mipmap.check_true_round)
                binding.invoiceTypeName.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                binding.invoiceTypeDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }

            else -> {
                binding.contextLayout.setBackgroundResource(R.drawable.bg_fafafa_8_shape)
                binding.select.setImageResource(R.mipmap.check_false_round)
                binding.invoiceTypeName.setTextColor(ContextCompat.getColor(mContext, R.color.color_9e9e9e))
                binding.invoiceTypeDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_9e9e9e))
            }
        }

        if (item?.desc.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the description's space, so a card with no
            // description has the same layout height as the others.
            binding.invoiceTypeDesc.visibility = View.INVISIBLE
        } else {
            binding.invoiceTypeDesc.visibility = View.VISIBLE
        }

        helper.itemView.setOnClickListener {
            onclick.invoke(helper.adapterPosition)
        }
    }

}
