/*
 * Binds ExamineDetailsResponse.PersonInfosBean entries to display-only item_examine_person rows
 * that show name, department and cost center, with no click handling.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.dalmeren.businesstravel.databinding.ItemExaminePersonBinding

class ExaminePersonAdapter(data: ArrayList<ExamineDetailsResponse.PersonInfosBean>) : BaseQuickAdapter<ExamineDetailsResponse.PersonInfosBean,BaseViewHolder>(R.layout.item_examine_person,data) {
    override fun convert(helper: BaseViewHolder, item: ExamineDetailsResponse.PersonInfosBean?) {
        val binding = ItemExaminePersonBinding.bind(helper.itemView)
        binding.nameTv.text = item?.person_name?:""
        binding.departmentTv.text = item?.trip_department_name?:""
        // A null or empty cost center shows the placeholder text rather than a blank field.
        if (item?.cost_center_name.isNullOrEmpty()){
            binding.costCenterTv.text = "无"
        }else{
            binding.costCenterTv.text = item?.cost_center_name?:""
        }

        // Hides the divider on the last row only, so with 3 items only position 2, which equals
        // size 3 minus 1, hides it.
        if ((helper.adapterPosition) == data.size-1){
            binding.line.visibility = View.GONE
        }else{
            binding.line.visibility = View.VISIBLE
        }
    }
}
