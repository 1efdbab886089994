/*
 * Binds MemberBean entries to item_examine_member rows and reports row actions back to the caller
 * by position. Remove and cost-center clicks pass the holder's adapterPosition, which is read at
 * click time, so the caller looks the member up in its own list. showCost decides whether the
 * cost-center field is shown.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.MemberListInfo.MemberBean
import com.dalmeren.businesstravel.databinding.ItemExamineMemberBinding

class ExamineMemberAdapter(
    data: ArrayList<MemberBean>,
    val onRemoveClick: (Int) -> Unit,
    private val showCost: Int? = 0,
    val onCostClick: (Int) -> Unit
) :
    BaseQuickAdapter<MemberBean, BaseViewHolder>(
        R.layout.item_examine_member, data
    ) {
    override fun convert(helper: BaseViewHolder, item: MemberBean?) {
        val binding = ItemExamineMemberBinding.bind(helper.itemView)
        // Because adapterPosition is read at click time, it follows later inserts and removals.
        // RecyclerView returns -1 when the row no longer has a bound position.
        binding.removeIv.setOnClickListener {
            onRemoveClick.invoke(helper.adapterPosition)
        }

        // The listed certification_type codes always show name. Any other or null type prefers
        // member_english_name and falls back to name when that is empty.
        when (item?.certification_type){
            "00","02", "09", "13", "14", "15" -> {
                binding.nameTv.text = item?.name ?: ""
            }
            else -> {
                if((item?.member_english_name?:"").length>0) {
                    binding.nameTv.text = item?.member_english_name ?: ""
                }else{
                    binding.nameTv.text = item?.name ?: ""
                }
            }
        }

        binding.departmentTv.text = item?.department ?: ""
        binding.costCenterTv.text = item?.cost_name ?: ""
        
        
        // Only showCost equal to 1 shows the cost center; the default 0 and null both hide it. The
        // click listener below is attached either way.
        if (showCost != 1){
            binding.costCenterTv.visibility=View.GONE
        }else{
            binding.costCenterTv.visibility=View.VISIBLE
        }

        binding.costCenterTv.setOnClickListener {
            onCostClick.invoke(helper.adapterPosition)
        }
    }

    interface OnCostClickListener {
        fun onCostClick(position: Int)
    }

    interface OnRemoveClickListener {
        fun onRemoveClick(position: Int)
    }
}
