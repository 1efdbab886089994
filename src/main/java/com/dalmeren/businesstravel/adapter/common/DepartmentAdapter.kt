/*
 * Lists departments by name, showing "" when department_name is null, and passes the tapped row's
 * item to onClick.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.DepartmentInfo
import com.dalmeren.businesstravel.databinding.ItemResultListBinding

class DepartmentAdapter(
    data: ArrayList<DepartmentInfo>,
    val onClick: (DepartmentInfo?) -> Unit
) : BaseQuickAdapter<DepartmentInfo, BaseViewHolder>(R.layout.item_result_list, data) {

    override fun convert(helper: BaseViewHolder, item: DepartmentInfo?) {
        val binding = ItemResultListBinding.bind(helper.itemView)

        binding.nameTv!!.text = item?.department_name ?: ""

        // The closure holds the item bound now, not a position, and each rebind sets a new
        // listener for the new item.
        helper.itemView.setOnClickListener {
            onClick(item)
        }
    }

}
