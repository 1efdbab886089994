/*
 * Shows department names in rows that all use the same layout, and gives the tapped entry back
 * through onClick. The text colour depends on the row's position and on the size of the list.
 */
package com.dalmeren.businesstravel.adapter.common

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.ShowCompanyDepartmentInfo
import com.dalmeren.businesstravel.databinding.ItemSimplenessCompanyLayoutBinding

/**
公司专属的adapter 上部切出的adapter
 */
class SimplenessCompanyAdapter(data:ArrayList<ShowCompanyDepartmentInfo>,val onClick:(ShowCompanyDepartmentInfo?)->Unit): BaseQuickAdapter<
        ShowCompanyDepartmentInfo, BaseViewHolder>(R.layout.item_simpleness_company_layout, data){

    override fun convert(helper: BaseViewHolder, item: ShowCompanyDepartmentInfo?) {
        val binding = ItemSimplenessCompanyLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.depart_name ?: ""
        // The last position turns grey and the earlier ones blue. With three items, positions 0
        // and 1 are blue and position 2 is grey.
        if(data.size-1 == helper.layoutPosition){
            binding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_c8c8c9))
        }else{
            binding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
        }
        // A single item is both first and last, so this check sets it back to blue after the check
        // above turned it grey.
        if(data.size == 1){
            binding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
        }
        helper.itemView.setOnClickListener {
            onClick.invoke(item)
        }
    }
}
