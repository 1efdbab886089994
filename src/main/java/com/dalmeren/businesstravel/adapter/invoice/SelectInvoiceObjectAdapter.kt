/*
 * Shows travellers as a multi-select checklist; each TravelerListForOrderInfo carries its own
 * isSelect flag, which a row tap flips before the caller is told through onclick.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.TravelerListForOrderInfo
import com.dalmeren.businesstravel.databinding.ItemSelectInvoiceObjectOpenLayoutBinding

class SelectInvoiceObjectAdapter(data: ArrayList<TravelerListForOrderInfo>, val onclick: () -> Unit) : BaseQuickAdapter<TravelerListForOrderInfo, BaseViewHolder>(R.layout.item_select_invoice_object_open_layout, data) {
    override fun convert(helper: BaseViewHolder, item: TravelerListForOrderInfo?) {
        val binding = ItemSelectInvoiceObjectOpenLayoutBinding.bind(helper.itemView)
        // Joins user and department with a hyphen, so user "A" and department "Ops" give "A-Ops";
        // a null or empty dept_name leaves just the user name.
        binding.name.text = "${item?.user_name ?: ""}${if (item?.dept_name.isNullOrEmpty()) "" else "-${item?.dept_name}"}"
        when (item?.isSelect) {
            true -> binding.isSelect.setImageResource(R.mipmap.check_true)
            else -> binding.isSelect.setImageResource(R.mipmap.check_false)
        }
        // outImage appears only when nei_wai is exactly "0".
        if (item?.nei_wai == "0"){
            binding.outImage.visibility = View.VISIBLE
        }else{
            binding.outImage.visibility = View.GONE
        }
        helper.itemView.setOnClickListener {
            // The flag is flipped before onclick runs, so the callback already sees the new state.
            data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect
            onclick.invoke()
            notifyDataSetChanged()
        }

    }

}
