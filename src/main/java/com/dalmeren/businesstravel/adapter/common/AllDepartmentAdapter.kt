/*
 * Shows each department as its name followed by its count in parentheses, with only the
 * parenthesised part recoloured, and passes the tapped row's depart_id and depart_name to onclick,
 * using empty strings for nulls.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentVoInfo
import com.dalmeren.businesstravel.databinding.ItemAllDepartmentLayoutBinding
import com.jaychang.st.SimpleText

class AllDepartmentAdapter(data: ArrayList<CompanyDepartmentVoInfo>, val onclick: (String,String) -> Unit) : BaseQuickAdapter<CompanyDepartmentVoInfo, BaseViewHolder>(R.layout.item_all_department_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CompanyDepartmentVoInfo?) {
        val binding = ItemAllDepartmentLayoutBinding.bind(helper.itemView)
        // For example, name Sales and count 12 give Sales(12), and only (12) takes color_a2a3a4. A
        // null count gives Sales().
        binding.companyDepartmentName.text = SimpleText.from("${item?.depart_name?:""}(${item?.depart_count?:""})").all("(${item?.depart_count?:""})").textColor(R.color.color_a2a3a4)
        helper.itemView.setOnClickListener {
            onclick.invoke(item?.depart_id?:"",item?.depart_name?:"")
        }
    }
}
