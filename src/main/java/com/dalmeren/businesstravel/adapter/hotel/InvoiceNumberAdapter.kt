/*
 * Shows invoice numbers as a single-choice list in which each row's end icon reflects its isSelect
 * flag. A tap clears every flag, sets the tapped row's flag, and redraws the whole list.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.InvoiceInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceNumberLayoutBinding

class InvoiceNumberAdapter(private var data: ArrayList<InvoiceInfo>?) : BaseQuickAdapter<InvoiceInfo, BaseViewHolder>(R.layout.item_invoice_number_layout,data) {

    fun getData_2() = data
    fun setData(data: ArrayList<InvoiceInfo>?){
        this.data = data
        // The same list is kept in the field and handed to the base adapter, so the click handler
        // changes exactly the entries being displayed.
        setNewData(data)
    }
    override fun convert(helper: BaseViewHolder, item: InvoiceInfo?) {
        val binding = ItemInvoiceNumberLayoutBinding.bind(helper.itemView)
        binding.invoiceNumber.text = "发票号："+(item?.invoice_no?:"")
        // A selected invoice gets the checked drawable at the end of the text, and any other state
        // gets the blue unchecked one.
        if (item?.isSelect == true){
            binding.invoiceNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.check_true_round),
                null
            )
        }else{
            binding.invoiceNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_blue),
                null
            )
        }

        binding.invoiceNumber.setOnClickListener {
            data?.forEach {
                it.isSelect = false
            }
            // For example, if row 0 is selected and row 2 is tapped, the loop clears row 0 and
            // this line marks row 2. notifyDataSetChanged then redraws every row, so row 0's icon
            // turns off.
            data?.get(helper.adapterPosition)?.isSelect = true
            notifyDataSetChanged()

        }
    }
}
