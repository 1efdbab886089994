/*
 * Shows a ticket number with its prefix and a round check icon chosen by the checked flag. A tap
 * only reports the row position to the callback. Nothing here changes checked, so the caller must
 * update the data and refresh to change the icon.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PlaneTicketListBean
import com.dalmeren.businesstravel.databinding.ItemEleVoucherInLayoutBinding

class EleVoucherInAdapter(data:ArrayList<PlaneTicketListBean>,val onclick:(Int)->Unit): BaseQuickAdapter<PlaneTicketListBean, BaseViewHolder>(R.layout.item_ele_voucher_in_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PlaneTicketListBean?) {
        val binding=ItemEleVoucherInLayoutBinding.bind(helper.itemView)
        binding.noTv.text= "票号："+(item?.ticket_no?:"")

        if(item?.checked==true){
            binding.cb1.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.cb1.setImageResource(R.mipmap.check_false_round)
        }

        // The listener is set again on every bind. It reads adapterPosition when the tap happens,
        // not when the row is bound, so the reported index stays current after rows move.
        helper.itemView.setOnClickListener {
            this@EleVoucherInAdapter.onclick(helper.adapterPosition)
        }
    }
}
