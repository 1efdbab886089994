/*
 * Lists one passenger's insurance policies, each with a numbered label and a round check mark that
 * follows the item's isselect flag. A tap on a row passes that row's position to the onclick
 * callback. The adapter itself never changes isselect.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.InsuranceBean
import com.dalmeren.businesstravel.databinding.ItemInsuranceOrderCommonInLayoutBinding
import java.util.ArrayList

class CommonInsuranceLookInAdapter(data:ArrayList<InsuranceBean>, val onclick: (Int) -> Unit) :
    BaseQuickAdapter<InsuranceBean, BaseViewHolder>(R.layout.item_insurance_order_common_in_layout,data){
    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        val binding = ItemInsuranceOrderCommonInLayoutBinding.bind(helper.itemView)
        // The label number is the 1-based position, so the row at position 0 reads 保单1 followed by
        // its policy number.
        binding.noTv1.setText("保单${helper.adapterPosition+1}    ${item?.insurance_no?:""}")
        if(item?.isselect==true){
            binding.selectImage.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.selectImage.setImageResource(R.mipmap.check_false_round)
        }

        helper.itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it stays correct
            // after items shift.
            onclick(helper.adapterPosition)
        }
    }
}
