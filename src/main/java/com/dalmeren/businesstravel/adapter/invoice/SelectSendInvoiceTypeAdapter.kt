/*
 * Displays send-method options as checkable labels whose tick is drawn as the left compound
 * drawable of nameType. There is no callback: selection state lives only in each item's isSelect,
 * so the owner reads the list to learn what was chosen.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.SelectSendInvoiceTypeInfo
import com.dalmeren.businesstravel.databinding.ItemSelectSendInvoiceTypeLayoutBinding

class SelectSendInvoiceTypeAdapter(data: ArrayList<SelectSendInvoiceTypeInfo>) : BaseQuickAdapter<SelectSendInvoiceTypeInfo, BaseViewHolder>(R.layout.item_select_send_invoice_type_layout, data) {
    override fun convert(helper: BaseViewHolder, item: SelectSendInvoiceTypeInfo?) {
        val binding = ItemSelectSendInvoiceTypeLayoutBinding.bind(helper.itemView)
        binding.nameType.text = item?.name ?: ""
        if (item?.isSelect == true) {
            binding.nameType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null)
        } else {
            binding.nameType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null)
        }

        // Only the label is clickable, not the whole row; each tap flips that item alone, so
        // several options can be selected at once, and then all rows are redrawn.
        binding.nameType.setOnClickListener(View.OnClickListener {
            data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect!!
            notifyDataSetChanged()
        })

    }

}
