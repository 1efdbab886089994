/*
 * Shows a selectable cabin entry: the name and a square check icon that reflects the checked flag.
 * A tap passes the row position to the callback. The adapter never changes checked itself, so the
 * caller must update the item and refresh the list.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ExamineCabinInfo
import com.dalmeren.businesstravel.databinding.ItemExamineCabinLayoutBinding

class ExamineCabinListAdapter(data:ArrayList<ExamineCabinInfo>,val onclick:(Int)->Unit): BaseQuickAdapter<ExamineCabinInfo, BaseViewHolder>(R.layout.item_examine_cabin_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ExamineCabinInfo?) {
        val binding=ItemExamineCabinLayoutBinding.bind(helper.itemView)
        binding.nameTv.text= item?.name ?: ""
        // The icon is made visible on every bind, whatever visibility the layout gives it.
        binding.cb1.visibility=View.VISIBLE
        if(item?.checked==true){
            binding.cb1.setImageResource(R.mipmap.check_true)
        }else{
            binding.cb1.setImageResource(R.mipmap.check_false)
        }

        // adapterPosition is read at tap time rather than captured at bind time, so it stays
        // correct after inserts or removals.
        helper.itemView.setOnClickListener {
            this@ExamineCabinListAdapter.onclick(helper.adapterPosition)
        }
    }
}
