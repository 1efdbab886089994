/*
 * Shows passengers as name chips that toggle in and out of selection; the selected flag lives on
 * each PassengerInfo in the list, and convert styles each chip from that flag.
 */
package com.dalmeren.businesstravel.adapter.invoice

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.PassengerInfo
import com.dalmeren.businesstravel.databinding.ItemOpenInvoiceObjectLayoutBinding

class OpenInvoiceObjectAdapter(data: ArrayList<PassengerInfo>, val onClick: () -> Unit) : BaseQuickAdapter<PassengerInfo, BaseViewHolder>(R.layout.item_open_invoice_object_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PassengerInfo?) {
        val dataBind = ItemOpenInvoiceObjectLayoutBinding.bind(helper.itemView)
        dataBind.name.text = item?.name
        if (item?.isSelect == true){
            dataBind.name.setBackgroundResource(R.drawable.bg_10208cff_4_208cff_1_shape)
            dataBind.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        }else{
            dataBind.name.setBackgroundResource(R.drawable.bg_f1f7fb_4_shape)
            dataBind.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_5e5e5e))
        }

        helper.itemView.setOnClickListener {
            // Reads the element at the row's current position rather than the captured item, flips
            // its flag, redraws all rows, then calls onClick with no arguments so the caller reads
            // the already-updated list.
            data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect
            notifyDataSetChanged()
            onClick.invoke()
        }
    }

}
