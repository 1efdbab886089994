/*
 * Shows one row per passenger, with that passenger's tickets in a nested list driven by
 * EleVoucherInAdapter. A tap on a ticket is reported upward as a pair: the passenger row position,
 * then the ticket's position inside the nested list.
 */
package com.dalmeren.businesstravel.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.databinding.ItemEleVoucherOutLayoutBinding

class EleVoucherOutAdapter(data:ArrayList<PassengerListInfo2>,val onclick:(Int, Int)->Unit): BaseQuickAdapter<PassengerListInfo2, BaseViewHolder>(R.layout.item_ele_voucher_out_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PassengerListInfo2?) {
        val binding=ItemEleVoucherOutLayoutBinding.bind(helper.itemView)
        binding.nameTv.text= item?.psg_name?:""
        // A new layout manager and inner adapter are built on every bind. A missing ticket_list
        // becomes an empty nested list instead of a null adapter.
        binding.recycleView.layoutManager= LinearLayoutManager(mContext)
        binding.recycleView.adapter=EleVoucherInAdapter(item?.ticket_list?: arrayListOf())
        {
            // The outer position is read when the tap happens, so it matches the passenger's
            // current row.
            this@EleVoucherOutAdapter.onclick(helper.adapterPosition,it)
        }
    }
}
